/*
 * Turns a Retrofit response or a thrown error into one subclass of the sealed ApiResponse, so
 * callers can branch with a when over success, empty, unauthorized, timeout, no network and error.
 * Both create methods are factories with no shared state.
 */
package com.galdenix.bee.som.data.data_source.remote.utils

import com.galdenix.bee.som.data.data_source.remote.bc3.model.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Outcome of an API call, one subclass per kind of result.
 * @param <T>
 */
sealed class ApiResponse<T> {
    companion object {
        /**
         * Maps a failure that happened before any response: a socket timeout and an unknown host
         * get their own types, and anything else becomes an error with code 402 and the exception
         * message or a fixed fallback.
         */
        fun <T> create(error: Throwable): ApiResponse<T> {
            return when (error) {
                is java.net.SocketTimeoutException -> {
                    ApiTimeoutResponse<T>("ConnectionTimeout")
                }
                is UnknownHostException -> {
                    ApiNoNetworkResponse<T>("No Network!")
                }
                else -> {
                    ApiErrorResponse<T>(null, error.message ?: "unknown error",402)
                }
            }
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                val code = response.code()
                // A successful call with no body, or with status 204, is reported as empty rather
                // than as success.
                if (body == null || code == 204) {
                    ApiEmptyResponse()
                } else {
                    if (code == 503) {
                        ApiUnAuthorizedResponse(response.message(), code)
                    }else if (code == 401) {
                        ApiUnAuthorizedResponse(response.message(), code)
                    }else{
                        ApiSuccessResponse(body)
                    }
                }
            } else {
                val code = response.code()
                val message = response.message()
                try {
                    if (code == 401) {
                        ApiUnAuthorizedResponse(response.message(), code)
                    }else if (code == 503) {
                        ApiUnAuthorizedResponse(response.message(), code)
                    }else if(code == 502){
                        ApiErrorResponse<T>(null,"Bad Gateway", code)
                    } else {
                        // For other error codes the error body is parsed as BaseResponse. For
                        // example, a 404 whose body has the message "Not found" yields an error
                        // with that text, code 404 and an ErrorMsg copy, while a null message
                        // falls back to the HTTP status text.
                        val gson = Gson()
                        val errorResponse: BaseResponse =
                            gson.fromJson(response.errorBody()!!.charStream(), BaseResponse::class.java)
                        var errorOb = ErrorMsg()
                        errorOb.code = errorResponse.code
                        errorOb.messageError = errorResponse.message
                        ApiErrorResponse<T>(null, errorResponse.message ?: message, code,errorOb)
                    }
                } catch (e: Exception) {
                    // Reached when reading or parsing the error body throws. The body is parsed
                    // again as untyped JSON and left null if that fails, and the text joins the
                    // status message and the exception message.
                    val gson = Gson()
                    val errorBody: Any? = try {
                        gson.fromJson<Any?>(response.errorBody()!!.charStream(), object : TypeToken<Any>() {}.type)
                    } catch (ex: Exception) {
                        null
                    }

                    ApiErrorResponse<T>(
                        errorBody as T,
                        "Response : $message" + "\n" + "Error : ${e.message}",
                        code
                    )
                }

            }
        }
    }
}
