package com.galdenix.bee.som.data.data_source.remote.utils

/**
 * Code and message read from an error body shaped as BaseResponse.
 */
class ErrorMsg {
    var code: Int? = null
    var messageError: String? = null
}
