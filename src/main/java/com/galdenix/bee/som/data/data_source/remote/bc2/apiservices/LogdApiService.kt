/*
 * Posts a LogdPost body to v1/logdetail and returns the raw ResponseBody instead of a parsed
 * model.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.post.LogdPost
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LogdApiService {

    @POST("v1/logdetail")
    fun postLogd(
        @Body logdPost: LogdPost
    ): Flow<ApiResponse<ResponseBody>>
}
