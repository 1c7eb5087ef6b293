/*
 * Turns one network call into a cold Flow of Resource: first a loading value, then the Resource
 * matching the first ApiResponse. Subclasses supply only createCall.
 */
package com.galdenix.bee.som.data.data_source.remote.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Network-only twin of NetworkDatabaseBoundResource: the first response of createCall becomes a
 * Resource, and nothing is stored or read locally.
 */
abstract class NetworkBoundResource<T> {

    /**
     * Built with flow{}, so the body runs again for each collector. Because the flow stays lazy,
     * the base constructor can hold a reference to the abstract createCall without calling it
     * before the subclass is ready.
     */
    private val result: Flow<Resource<T>> = flow {
        emit(Resource.loading())

        // first() takes the first response and cancels the rest, and it throws
        // NoSuchElementException if the call flow is empty. Empty and no-network responses get the
        // fixed codes 502 and 400, while success and timeout carry no code.
        when (val apiResponse = createCall().first()) {
            is ApiSuccessResponse -> emit(Resource.success(apiResponse.body))
            is ApiErrorResponse -> emit(Resource.error<T>(data = null, message = apiResponse.errorMessage, errorCode = apiResponse.code, errorBody = apiResponse.errorObject))
            is ApiTimeoutResponse -> emit(Resource.timeout<T>(data = null, message = apiResponse.errorMessage))
            is ApiUnAuthorizedResponse -> emit(Resource.unauthorized<T>(data = null, message = apiResponse.errorMessage, errorCode = apiResponse.code))
            is ApiEmptyResponse -> emit(Resource.error<T>(data = null, message = "Empty Response", errorCode = 502))
            is ApiNoNetworkResponse -> emit(Resource.noInternet<T>(data = null, message = apiResponse.errorMessage, errorCode = 400))
        }
    }

    /**
     * Returns the same cold flow each time, so collecting it twice makes two calls.
     */
    fun getAsFlow(): Flow<Resource<T>> = result

    protected abstract suspend fun createCall(): Flow<ApiResponse<T>>
}
