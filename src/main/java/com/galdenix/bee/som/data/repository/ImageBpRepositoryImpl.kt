/*
 * Stores and fetches image records for a bp id and uploads image files to two remote services.
 * Local reads and writes go through the DAO on the injected ioDispatcher, and the upload methods
 * wrap a service call in NetworkBoundResource. Suspend writes switch to that dispatcher with
 * withContext, so callers may invoke them from any thread. Reads are cold flows that query the DAO
 * once per collection, map each entity to the domain ImageBp and emit one list. No upload response
 * is written back to the DAO here.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.ImageBpDao
import com.galdenix.bee.som.data.data_source.local.model.ImageBpEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ImageBpResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ImageBpBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.ImageBpDataMapper
import com.galdenix.bee.som.domain.model.ImageBp
import com.galdenix.bee.som.domain.repository.ImageBpRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Besides the injected collaborators the class keeps no state, and ioDispatcher decides where
 * every DAO call runs.
 */
class ImageBpRepositoryImpl @Inject constructor(
    private val imageBpDao: ImageBpDao,
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val ioDispatcher: CoroutineDispatcher,
) : ImageBpRepository {

    override suspend fun addImageBp(imageBp: ImageBpEntity) {
        return withContext(ioDispatcher){
            imageBpDao.insertSingle(imageBp)
        }
    }

    /**
     * The anonymous subclass supplies only createCall, and NetworkBoundResource.getAsFlow decides
     * which Resource states are emitted; a null file is passed straight to the service.
     */
    override fun postImageBp(
        bpId: RequestBody,
        file: MultipartBody.Part?
    ): Flow<Resource<ImageBpResponse>> {
        return object: NetworkBoundResource<ImageBpResponse>(){
            override suspend fun createCall(): Flow<ApiResponse<ImageBpResponse>> {
                return api2Utils.getBpApiService().postBpImage(bpId, file)
            }
        }.getAsFlow()
    }

    /**
     * The DAO is queried once each time the flow is collected, not observed, so later inserts or
     * updates appear only on a new collection; no rows emit an empty list.
     */
    override fun getByBp(bpId: Int): Flow<List<ImageBp>> = flow {
        val runResult = imageBpDao.getByBp(bpId)

        val result = runResult.map { ImageBpDataMapper.fromDbToDomain(it) }
        emit(result)
    }.flowOn(ioDispatcher)

    /**
     * Same single-emission shape as getByBp, but over the DAO's not-uploaded query.
     */
    override fun getByBpNotUploaded(bpId: Int): Flow<List<ImageBp>> = flow {
        val runResult = imageBpDao.getByBpNotUploaded(bpId)

        val result = runResult.map { ImageBpDataMapper.fromDbToDomain(it) }
        emit(result)
    }.flowOn(ioDispatcher)

    /**
     * The domain object is mapped back to an entity before the update, so only the fields the
     * mapper carries are written.
     */
    override suspend fun updateImageBp(imagebp: ImageBp) {
        return withContext(ioDispatcher){
            imageBpDao.update(ImageBpDataMapper.fromDomainToDb(imagebp))
        }
    }

    /**
     * Argument order is new id first, then old id, matching the DAO call.
     */
    override suspend fun updateBpId(newId: Int, oldId: Int) {
        return withContext(ioDispatcher){
            imageBpDao.updateBpId(newId, oldId)
        }
    }

    /**
     * Same as postImageBp, but sent through the api3Utils service with its own response type.
     */
    override fun postImageBpBC3(
        bpId: RequestBody,
        file: MultipartBody.Part?
    ): Flow<Resource<ImageBpBC3Response>> {
        return object: NetworkBoundResource<ImageBpBC3Response>(){
            override suspend fun createCall(): Flow<ApiResponse<ImageBpBC3Response>> {
                return api3Utils.getBpApiService().postImageBpBC3(bpId, file)
            }
        }.getAsFlow()
    }

    /**
     * Deletion is keyed by bp id through deleteByBpId, not by a single image.
     */
    override suspend fun deleteImageBp(bpId: Int) {
        return withContext(ioDispatcher){
            imageBpDao.deleteByBpId(bpId)
        }
    }

}
