/*
 * Wraps the body of a successful call that returned one.
 */
package com.galdenix.bee.som.data.data_source.remote.utils

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
