/*
 * Keeps a local table of attachments in step with two remote sources and serves it as domain
 * objects. getAllBpAttachement and getBpAttachmentBC3 each build a NetworkDatabaseBoundResource
 * that calls its own API service, wipes the table and stores the response, and reads rows back
 * through BpAttachmentDataMapper. Both write the same DAO table, so its contents come from
 * whichever fetch last saved. getById and deleteBpAttachmnet touch only local rows, on the
 * injected dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.BpAttachmentDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.data.data_source.local.model.BpAttachmentEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpAttachmentResponse
import com.galdenix.bee.som.domain.mapper.BpAttachmentDataMapper
import com.galdenix.bee.som.domain.model.BpAttachment
import com.galdenix.bee.som.domain.repository.BpAttachmentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

class BpAttachmentRepositoryImpl @Inject constructor(
    val api2Utils: Api2Utils,
    val api3Utils: Api3Utils,
    val dao: BpAttachmentDao,
    private val coroutineDispatcher: CoroutineDispatcher
) : BpAttachmentRepository {
    override fun getAllBpAttachement(): Flow<Resource<List<BpAttachment>>> {
        return object :
            NetworkDatabaseBoundResource<BpAttachmentResponse, List<BpAttachment>>() {
            override suspend fun saveCallResult(data: BpAttachmentResponse) {
                // Clearing first makes the table mirror the response exactly; an empty response
                // data list leaves the table empty.
                dao.deleteAll()
                // Null url or description is stored as an empty string; the other fields are
                // copied as they are.
                val list = data.data.map {
                    BpAttachmentEntity(
                        it.id,
                        it.refid,
                        it.reftype,
                        it.url?:"",
                        it.bucket,
                        it.objkey,
                        it.caption,
                        it.description?:""
                    )
                }
                dao.insertBulk(list)
            }

            /**
             * Returning true regardless of the cached list means the network call is attempted on
             * every collection.
             */
            override fun shouldFetch(data: List<BpAttachment>?): Boolean = true

            override suspend fun loadFormDB(): List<BpAttachment> =
                dao.read().map { BpAttachmentDataMapper.fromDbToDomain(it) }

            override suspend fun createCall(): Flow<ApiResponse<BpAttachmentResponse>> =
                api2Utils.getBpApiService().getBpAttachment()

        }.getAsFlow()
    }

    override fun getById(refid: Int): Flow<List<BpAttachment>> {
        return (flow {
            // Reads only rows already stored, with no network call, and emits a single list that
            // is empty when refid has no rows.
            val data = dao.getByRefId(refid)
            val domains = data.map {
                BpAttachmentDataMapper.fromDbToDomain(it)
            }
            emit(domains)
        }).flowOn(coroutineDispatcher)
    }

    override suspend fun deleteBpAttachmnet(bp_id: Int) {
        // Moves the DAO delete onto the injected dispatcher, so callers can suspend here from any
        // context.
        withContext(coroutineDispatcher) {
            dao.deleteAttachment(bp_id)
        }
    }

    override fun getBpAttachmentBC3(): Flow<Resource<List<BpAttachment>>> {
        return object :
            NetworkDatabaseBoundResource<BpAttachmentResponse, List<BpAttachment>>() {
            override suspend fun saveCallResult(data: BpAttachmentResponse) {
                dao.deleteAll()
                // Rows are mapped by fromNetworkToDb and inserted one per call, unlike the bulk
                // insert in getAllBpAttachement.
                for (value in data.data){
                    val mapped = BpAttachmentDataMapper.fromNetworkToDb(value)
                    dao.insertSingle(mapped)
                }
            }

            override fun shouldFetch(data: List<BpAttachment>?): Boolean = true

            override suspend fun loadFormDB(): List<BpAttachment> =
                dao.read().map { BpAttachmentDataMapper.fromDbToDomain(it) }

            override suspend fun createCall(): Flow<ApiResponse<BpAttachmentResponse>> =
                api3Utils.getBpApiService().getBpAttachmentBC3()

        }.getAsFlow()
    }
}
