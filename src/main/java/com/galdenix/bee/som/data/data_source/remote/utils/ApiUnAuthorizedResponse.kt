/*
 * Reports a 401 or 503 status with its HTTP message and code.
 */
package com.galdenix.bee.som.data.data_source.remote.utils

data class ApiUnAuthorizedResponse<T>(val errorMessage: String, val code: Int) : ApiResponse<T>()
