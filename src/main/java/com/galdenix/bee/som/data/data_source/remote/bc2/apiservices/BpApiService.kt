/*
 * Retrofit calls for bp data: posting a new client record, paging the som client list and reading
 * its page count, fetching BP attachments, and uploading an image as multipart form data tied to a
 * bp_id.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.post.BpPostModel
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpAttachmentResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpReturn
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ImageBpResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface   BpApiService    {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/api/v1/bpclientnew")
    fun postBpClient(
        @Body bpPost: BpPostModel
    ): Flow<ApiResponse<BpReturn>>

    @GET("v1/bp?client=som")
    fun getBpList(
        @Query("page") page: Int
    ): Flow<ApiResponse<BpResponse>>

    @GET("v1/bp?client=som&getpagecount=1")
    fun getBpCount(): Flow<ApiResponse<PageCountResponse>>

    @GET("v1/attachment?reftype=BP")
    fun getBpAttachment(): Flow<ApiResponse<BpAttachmentResponse>>

    /**
     * The id goes out as form field Bp[bp_id]; the file part carries its own field name, and a
     * null file is skipped so only the id is sent.
     */
    @Multipart
    @POST("v1/bpimage")
    fun postBpImage(
        @Part("Bp[bp_id]") bp_id: RequestBody,
        @Part file: MultipartBody.Part?
    ): Flow<ApiResponse<ImageBpResponse>>

}
