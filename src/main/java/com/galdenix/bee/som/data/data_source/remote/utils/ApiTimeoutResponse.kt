/*
 * Reports a call that failed with a socket timeout.
 */
package com.galdenix.bee.som.data.data_source.remote.utils

data class ApiTimeoutResponse<T>(val errorMessage: String) : ApiResponse<T>()
