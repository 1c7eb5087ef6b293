/*
 * Keeps check-ins in the local database through CheckinDao and sends them to two remote services.
 * Local reads are cold flows that map stored entities to the domain Checkin and run on the
 * injected I/O dispatcher. Local writes suspend in withContext on that same dispatcher. Each
 * remote post is an anonymous NetworkBoundResource whose createCall makes the request, and
 * getAsFlow exposes the outcome to the caller as a flow.
 */
package com.galdenix.bee.som.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.galdenix.bee.som.data.data_source.local.dao.CheckinDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.post.CheckinBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.CheckinBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.CheckinImgBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.CheckinDataMapper.fromDbToDomain
import com.galdenix.bee.som.domain.mapper.CheckinDataMapper.fromDomainToDb
import com.galdenix.bee.som.domain.model.Checkin
import com.galdenix.bee.som.domain.repository.CheckinRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * All DAO work goes through ioDispatcher, so callers may collect or call from the main thread.
 * api2Utils and api3Utils each supply a separate checkin API service.
 */
class CheckinRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val checkinDao: CheckinDao,
    private val ioDispatcher: CoroutineDispatcher
) : CheckinRepository {

    override fun getCheckinPaged(): Flow<PagingData<Checkin>> {
        // Loads pages of 10 rows and keeps at most 30 items (three pages) in memory before
        // dropping distant pages. Placeholders stand in for rows that are not loaded yet.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
                maxSize = 30
            )
        ) {
            checkinDao.getCheckinPaged()
        }.flow.mapLatest {
            it.map {checkinEntity ->
                checkinEntity.fromDbToDomain()
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * Emits one count for each collection and then completes, so later inserts are not seen unless
     * the flow is collected again. The dates are passed unchanged as startDate, endDate.
     */
    override fun getCountCheckin(startDate: Long, endDate: Long): Flow<Int> = flow {
        emit(checkinDao.getCountCheckin(startDate, endDate))
    }.flowOn(ioDispatcher)

    /**
     * Returns the Long produced by insertSingle for the converted entity.
     */
    override suspend fun addUpdateCheckin(checkin: Checkin): Long = withContext(ioDispatcher) {
        checkinDao.insertSingle(checkin.fromDomainToDb())
    }

    /**
     * Like the other list reads, this emits a single mapped snapshot and then completes. An empty
     * result emits an empty list.
     */
    override fun getCheckinByDate(startDate: Long, endDate: Long): Flow<List<Checkin>> = flow {
        emit(checkinDao.getCheckinByDate(startDate, endDate).map {
            it.fromDbToDomain()
        })
    }.flowOn(ioDispatcher)

    override fun getCheckinByBpNotUploaded(bpid: Int): Flow<List<Checkin>> = flow {
        emit(checkinDao.getCheckinByBpNotUploaded(bpid).map {
            it.fromDbToDomain()
        })
    }.flowOn(ioDispatcher)

    override fun getCheckinByBp(bp: Int): Flow<List<Checkin>> = flow {
        emit(checkinDao.getCheckinByBp(bp).map {
            it.fromDbToDomain()
        })
    }.flowOn(ioDispatcher)

    override fun getCheckinNotUploaded(): Flow<List<Checkin>> = flow {
        emit(checkinDao.getCheckinNotUploaded().map {
            it.fromDbToDomain()
        })
    }.flowOn(ioDispatcher)

    /**
     * The image part may be null and is passed to the service unchanged. All other fields must
     * already be multipart request bodies.
     */
    override fun postCheckin(
        bpId: RequestBody,
        coordinate: RequestBody,
        body: MultipartBody.Part?,
        time: RequestBody,
        reftype: RequestBody,
        refno: RequestBody
    ) =
        object : NetworkBoundResource<ResponseBody>() {
            override suspend fun createCall() = api2Utils.getCheckinApiService().postCheckin(
                bpId,coordinate,body,time, reftype, refno
            )
    }.getAsFlow()

    override suspend fun updateCheckin(checkin: Checkin) = withContext(ioDispatcher) {
        checkinDao.update(checkin.fromDomainToDb())
    }

    /**
     * Emits null when no check-in matches trxno, so collectors must handle a missing record.
     */
    override fun getCheckinBySo(trxno: String): Flow<Checkin?> = flow{
        val resultEntity = checkinDao.getCheckinBySo(trxno)

        if(resultEntity == null){
            emit(null)
        } else{
            emit(resultEntity.fromDbToDomain())
        }
    }.flowOn(ioDispatcher)

    /**
     * The argument order is new id first, then old id. Swapping them would rewrite the wrong
     * records.
     */
    override suspend fun updateBpId(newId: Int, oldId: Int) = withContext(ioDispatcher) {
        checkinDao.updateBpId(newId, oldId)
    }

    override fun postCheckinBC3(post: CheckinBC3Post) =
        object : NetworkBoundResource<CheckinBC3Response>(){
            override suspend fun createCall(): Flow<ApiResponse<CheckinBC3Response>> {
                return api3Utils.getCheckinApiService().postCheckin(post)
            }
        }.getAsFlow()

    /**
     * checkinId identifies the check-in the image belongs to. The optional image part is forwarded
     * as given.
     */
    override fun postImgBC3Checkin(
        checkinId: RequestBody,
        body: MultipartBody.Part?
    ) = object : NetworkBoundResource<CheckinImgBC3Response>(){
        override suspend fun createCall(): Flow<ApiResponse<CheckinImgBC3Response>> {
            return api3Utils.getCheckinApiService().postImgCheckin(checkinId, body)
        }
    }.getAsFlow()

    /**
     * Delegates entirely to the DAO's resetPending on the I/O dispatcher.
     */
    override suspend fun resetPendingCheckin() = withContext(ioDispatcher) {
        checkinDao.resetPending()
    }

}
