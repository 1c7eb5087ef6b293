/*
 * Manages bp images: stores entities locally and reads them per bp, including those not yet
 * uploaded. It uploads one multipart image under a customer id to BC2 or BC3 and rewrites the bp
 * id on stored images.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.local.model.ImageBpEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ImageBpResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ImageBpBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.ImageBp
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ImageBpRepository {

    suspend fun addImageBp(
        imageBp: ImageBpEntity
    )

    /**
     * Takes a bp id, not an image, so images are addressed by their bp.
     */
    suspend fun deleteImageBp(
        bpId: Int
    )

    /**
     * Takes the ImageBp domain model, while addImageBp takes ImageBpEntity.
     */
    suspend fun updateImageBp(
        imageBp: ImageBp
    )

    fun getByBp(
        bp_id: Int
    ) : Flow<List<ImageBp>>

    fun getByBpNotUploaded(
        bp_id: Int
    ) : Flow<List<ImageBp>>

    /**
     * kirim image to server
     */
    fun postImageBp(
        custId: RequestBody,
        multiPart: MultipartBody.Part?
    ) : Flow<Resource<ImageBpResponse>>

    /**
     * kirim image to server bc3
     */
    fun postImageBpBC3(
        custId: RequestBody,
        multiPart: MultipartBody.Part?
    ) : Flow<Resource<ImageBpBC3Response>>

    /**
     * change bp id on image bp
     */
    suspend fun updateBpId(
        newBpId: Int,
        oldBpId: Int
    )


}
