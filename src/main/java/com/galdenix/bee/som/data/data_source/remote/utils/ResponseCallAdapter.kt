/*
 * Turns a Retrofit call into a cold Flow that, on each collection, enqueues the call, suspends
 * until a callback arrives and emits one ApiResponse. Successful HTTP responses become empty or
 * success results. Failed ones are sorted by status code, and their error body is parsed with
 * Gson. Cancelling the collector cancels the call.
 */
package com.galdenix.bee.som.data.data_source.remote.utils

import com.galdenix.bee.som.data.data_source.remote.bc3.model.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

/**
 * responseType is the body type Retrofit's converter produces; responseType() returns it
 * unchanged.
 */
class ResponseCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Flow<ApiResponse<T>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Flow<ApiResponse<T>> {
        return flow {
            // suspendCancellableCoroutine bridges the callback API to the flow, so nothing is
            // emitted until one of the two callbacks resumes the continuation.
            val apiResponse = suspendCancellableCoroutine<ApiResponse<T>> { continuation ->
                call.enqueue(object : Callback<T> {
                    override fun onFailure(call: Call<T>, t: Throwable) {
                        continuation.resume(ApiResponse.create(t)) {
                        }
                    }

                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        val apiResponse: ApiResponse<T> = if (response.isSuccessful) {
                            val body = response.body()

                            // A 204 status or a null body gives an empty result rather than a
                            // success.
                            if (response.code() == 204 || body == null) {
                                ApiEmptyResponse()
                            } else if (response.code() == 503 || response.code() == 401) {
                                val errorMsg = response.message()
                                val errorCode = response.code()
                                ApiUnAuthorizedResponse(errorMsg, errorCode)
                            } else {
                                ApiSuccessResponse(body)
                            }
                        } else {
                            val code = response.code()
                            val errorMsg = response.message()
                            // The error body is read once here and reused by both parsing paths;
                            // runCatching turns a read failure into null.
                            val errorText = runCatching { response.errorBody()?.string() }.getOrNull()

                            try {
                                // Both 401 and 503 map to the unauthorized result, which carries
                                // the HTTP reason phrase and code.
                                if (code == 401 || code == 503) {
                                    ApiUnAuthorizedResponse(errorMsg, code)
                                } else if (code == 502) {
                                    ApiErrorResponse(null,"Bad Gateway",code)
                                } else {
                                    // If errorText is null or not a JSON object, fromJson returns
                                    // null or throws, and reading bc3Error.code then fails, so
                                    // control moves to the catch block.
                                    val gson = Gson()
                                    val bc3Error =
                                        gson.fromJson(errorText, BaseResponse::class.java)
                                    val errMsg = ErrorMsg()
                                    errMsg.code = bc3Error.code
                                    errMsg.messageError = bc3Error.message
                                    // The body's message is used when present; otherwise it falls
                                    // back to the HTTP reason phrase.
                                    ApiErrorResponse(null, bc3Error.message?: errorMsg, code, errMsg)
                                }
                            } catch (e: Exception) {
                                // Error body is not a BaseResponse: parse it generically instead
                                val gson: Gson = Gson()
                                // TypeToken<Any> lets Gson read any JSON shape into maps, lists or
                                // primitives; hmsError is null if parsing fails.
                                val hmsErrorType = object : TypeToken<Any>() {}.type
                                val hmsError = runCatching {
                                    gson.fromJson<Any>(
                                        errorText,
                                        hmsErrorType
                                    )
                                }.getOrNull()

                                // The message joins the HTTP reason phrase with the exception from
                                // the failed BaseResponse parse.
                                ApiErrorResponse(
                                    hmsError as T,
                                    "Response : $errorMsg\nError : ${e.message}",
                                    code
                                )
                            }
                        }
                        continuation.resume(apiResponse) {
                        }
                    }
                })

                // If the collecting coroutine is cancelled, the in-flight HTTP call is cancelled
                // too.
                continuation.invokeOnCancellation {
                    call.cancel()
                }
            }
            // Exactly one value is emitted, and then the flow completes.
            emit(apiResponse)
        }
    }
}
