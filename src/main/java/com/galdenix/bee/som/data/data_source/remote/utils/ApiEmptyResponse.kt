/*
 * Signals a successful call that carried no body or a 204 status.
 */
package com.galdenix.bee.som.data.data_source.remote.utils

class ApiEmptyResponse<T> : ApiResponse<T>()
