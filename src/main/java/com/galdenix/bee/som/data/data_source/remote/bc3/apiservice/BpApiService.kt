/*
 * Declares the bp endpoints: a bulk save, an image upload, the default account, the attachment
 * setting and four init lists. Each list path (cust, bpaccount, bpbptype and bpaddr) is reached
 * twice. Without page, the reply is decoded as PageCountBc3Response; with a page query, it is
 * decoded as that list's response. The attachment path carries reftype=BP inside its own string,
 * so that query goes out with every call.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpAttachmentResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpReturn
import com.galdenix.bee.som.data.data_source.remote.bc3.post.BpPostBC3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpAccDefaResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpAccResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpAddrBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpBpTypeBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ImageBpBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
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

/**
 * postImageBpBC3 sends refid as a plain part and the file as a multipart part. Retrofit leaves a
 * null file out of the body, so such a request carries only refid.
 */
interface BpApiService {
    ///bp/cust/savebulk
    @POST("bp/cust/savebulk")
    fun postBpBC3(@Body bpPostBC3Model: BpPostBC3Model): Flow<ApiResponse<BpReturn>>
    ///bp/attachment
    @Multipart
    @POST("bp/attachment")
    fun postImageBpBC3(@Part("refid") bpId: RequestBody, @Part file: MultipartBody.Part?): Flow<ApiResponse<ImageBpBC3Response>>

    ///bp/bpaccount/default
    @GET("bp/bpaccount/default")
    fun getDefaultBpAcc(): Flow<ApiResponse<BpAccDefaResponse>>
    ///bp/init/cust
    @GET("bp/init/cust")
    fun getBpBC3Count(): Flow<ApiResponse<PageCountBc3Response>>

    /**
     * Adds page as a query parameter; for example, page=3 requests bp/init/cust?page=3, while the
     * count call above sends no page.
     */
    @GET("bp/init/cust")
    fun getListBpBC3(@Query("page") page: Int): Flow<ApiResponse<BpBc3Response>>
    ///bp/init/bpaccount
    @GET("bp/init/bpaccount")
    fun getBpAccBC3Count(): Flow<ApiResponse<PageCountBc3Response>>
    /**
     * Pairs with getBpAccBC3Count, which shares this path but omits page.
     */
    @GET("bp/init/bpaccount")
    fun getListBpAccBC3(@Query("page") page: Int): Flow<ApiResponse<BpAccResponse>>
    ///bp/init/bpbptype
    @GET("bp/init/bpbptype")
    fun getBpBpTypeBC3Count(): Flow<ApiResponse<PageCountBc3Response>>
    @GET("bp/init/bpbptype")
    fun getListBpBpTypeBC3(@Query("page") page: Int): Flow<ApiResponse<BpBpTypeBc3Response>>
    ///bp/init/bpaddr
    @GET("bp/init/bpaddr")
    fun getBpAddrBC3Count(): Flow<ApiResponse<PageCountBc3Response>>
    @GET("bp/init/bpaddr")
    fun getListBpAddrBC3(@Query("page") page: Int): Flow<ApiResponse<BpAddrBc3Response>>

    ///setting/attachment?reftype=BP
    @GET("setting/attachment?reftype=BP")
    fun getBpAttachmentBC3(): Flow<ApiResponse<BpAttachmentResponse>>


}
