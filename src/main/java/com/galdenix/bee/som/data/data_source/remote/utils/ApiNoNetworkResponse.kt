/*
 * Reports a call that failed because the host could not be resolved.
 */
package com.galdenix.bee.som.data.data_source.remote.utils

data class ApiNoNetworkResponse<T>( val errorMessage: String) : ApiResponse<T>()
