/*
 * Turns one network request into a cold flow of Resource states that is backed by local storage.
 * Each collection first emits loading, then either fetches or only reads stored data. On a fetch,
 * the response body goes through saveCallResult and is then read back through loadFormDB, so
 * success always carries stored data. Each ApiResponse failure kind maps to its own Resource
 * state.
 */
package com.galdenix.bee.som.data.data_source.remote.utils

import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

abstract class NetworkDatabaseBoundResource<RequestType, ResultType>(
    private val isNextPage: Boolean = false
) {

    /**
     * channelFlow lets send be called inside withContext, and this block reruns for every
     * collector of getAsFlow.
     */
    private val result: Flow<Resource<ResultType>> = channelFlow {

        send(Resource.loading())

        // shouldFetch always receives null here, so it cannot decide from cached data.
        if(shouldFetch(null)){
            // Only the first ApiResponse from createCall is used.
            val apiResponse = createCall().first()
            when(apiResponse){
                is ApiSuccessResponse -> {
                    withContext(Dispatchers.IO){
                        // Any exception while saving or reloading becomes an error with code 502
                        // and the exception message, or an empty message if there is none.
                        try {
                            saveCallResult(processResponse(apiResponse))
                            // If loadFormDB returns null, nothing follows loading.
                            loadFormDB()?.let { send(Resource.success(it)) }
                        }catch (e: Exception){
                            e.printStackTrace()
                            send(Resource.error<ResultType>(
                                data = null,
                                message = e.message ?: "",
                                errorCode = 502
                            ))
                        }
                    }
                }

                is ApiErrorResponse -> send(Resource.error<ResultType>(data = null,message = apiResponse.errorMessage, errorCode = apiResponse.code, errorBody = apiResponse.errorObject))
                is ApiTimeoutResponse -> send(Resource.timeout<ResultType>(data = null, message = apiResponse.errorMessage))
                is ApiUnAuthorizedResponse -> send(Resource.unauthorized<ResultType>(data = null, message = apiResponse.errorMessage, errorCode = apiResponse.code))
                is ApiEmptyResponse -> {
                    send(Resource.error<ResultType>(data = null, message = "Empty Response", errorCode = 502))
                }
                is ApiNoNetworkResponse -> send(Resource.noInternet<ResultType>(data = null, message = apiResponse.errorMessage, errorCode = 400))
            }
        }else{
            withContext(Dispatchers.IO){
                loadFormDB()?.let { send(Resource.success(it)) }
            }
        }

    }

    fun getAsFlow(): Flow<Resource<ResultType>> = result

    @Throws(ParseException::class)
    protected abstract suspend fun saveCallResult(data: RequestType)

    protected abstract suspend fun createCall(): Flow<ApiResponse<RequestType>>

    protected abstract suspend fun loadFormDB(): ResultType?

    protected abstract fun shouldFetch(data: ResultType?): Boolean

    fun processResponse(response: ApiSuccessResponse<RequestType>) = response.body
}
