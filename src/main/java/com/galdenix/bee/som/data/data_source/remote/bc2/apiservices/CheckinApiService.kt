/*
 * Uploads a check-in as multipart form data to /api/v1/checkin, resolved from the host root: five
 * text parts named Checkin[...] plus an unnamed file part that carries its own field name and is
 * dropped when null; the raw reply body comes back.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CheckinApiService {

    @Multipart
    @POST("/api/v1/checkin")
    fun postCheckin(
        @Part("Checkin[bp_id]") bp_id: RequestBody,
        @Part("Checkin[coordinate]") coordinate: RequestBody,
        @Part file: MultipartBody.Part?,
        @Part("Checkin[datetime]") time: RequestBody,
        @Part("Checkin[reftype]") reftype: RequestBody,
        @Part("Checkin[refno]") refno: RequestBody
    ): Flow<ApiResponse<ResponseBody>>
}
