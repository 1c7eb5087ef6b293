package com.galdenix.bee.som.data.data_source.remote.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves the Flow<ApiResponse<T>> that the services return. Any other return type, such as a
 * plain Call, is left to Retrofit's own adapter.
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        val apiResponseType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(apiResponseType) == ApiResponse::class.java && apiResponseType is ParameterizedType) {
            "Flow must hold ApiResponse<T>"
        }
        return ResponseCallAdapter<Any>(getParameterUpperBound(0, apiResponseType))
    }

    companion object {
        fun create(): FlowCallAdapterFactory = FlowCallAdapterFactory()
    }
}
