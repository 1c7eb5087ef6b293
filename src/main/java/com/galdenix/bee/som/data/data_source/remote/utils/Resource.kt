package com.galdenix.bee.som.data.data_source.remote.utils

/**
 * What a load hands to its collectors: a status, the data when there is some, and the message,
 * code and parsed error body of a failure.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int? = null,
    val errorObject: ErrorMsg? = null
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        NOINTERNET,
        UNAUTHORIZED,
        TIMEOUT
    }

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T?, message: String, errorCode: Int, errorBody: ErrorMsg? = null): Resource<T> {
            return Resource(Status.ERROR, data, message, errorCode, errorBody)
        }

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }

        fun <T> timeout(data: T?, message: String): Resource<T> {
            return Resource(Status.TIMEOUT, data, message)
        }

        fun <T> unauthorized(data: T?, message: String, errorCode: Int): Resource<T> {
            return Resource(Status.UNAUTHORIZED, data, message, errorCode)
        }

        fun <T> noInternet(data: T?, message: String, errorCode: Int): Resource<T> {
            return Resource(Status.NOINTERNET, data, message, errorCode)
        }
    }
}
