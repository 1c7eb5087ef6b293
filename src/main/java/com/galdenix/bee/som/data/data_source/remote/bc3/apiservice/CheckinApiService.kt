/*
 * Declares the check-in endpoints: creating a check-in record from a JSON body and uploading its
 * image as multipart.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.post.CheckinBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.CheckinBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.CheckinImgBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CheckinApiService {
    ///sale/plugin/somcheckin/create
    @POST("sale/plugin/somcheckin/create")
    fun postCheckin(@Body post: CheckinBC3Post): Flow<ApiResponse<CheckinBC3Response>>

    /**
     * refid is a plain RequestBody part and body is the file part. Retrofit omits the file part
     * when body is null, so the request then posts refid alone.
     */
    @Multipart
    @POST("sale/plugin/somcheckin/attachment")
    fun postImgCheckin(@Part("refid") id: RequestBody, @Part body: MultipartBody.Part?): Flow<ApiResponse<CheckinImgBC3Response>>

}
