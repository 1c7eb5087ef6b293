/*
 * Carries a failed call's status code, message and optional parsed error details.
 */
package com.galdenix.bee.som.data.data_source.remote.utils

data class ApiErrorResponse<T>(
    val errorBody: T?,
    val errorMessage: String,
    val code: Int,
    val errorObject: ErrorMsg? = null
) : ApiResponse<T>()
