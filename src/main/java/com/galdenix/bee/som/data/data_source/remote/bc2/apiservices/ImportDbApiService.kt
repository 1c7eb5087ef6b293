/*
 * Downloads the raw body at a caller-given URL; an absolute @Url replaces the base URL, and a
 * relative one resolves against it.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface ImportDbApiService {

    @GET
    fun linkDownload(
        @Url url: String
    ): Flow<ApiResponse<ResponseBody>>
}
