/*
 * Uploads locally stored checkins to the server one by one as multipart requests, optionally
 * attaching each checkin's photo file. Each checkin's fields are wrapped as plain-text parts and
 * passed to the repository. The resulting flow is collected to completion before the next checkin
 * is sent. A successful response is parsed with Gson, and a true status marks the checkin uploaded
 * and saves it back through the same repository. Error, offline and unauthorized states are turned
 * into thrown exceptions that end the whole upload.
 */
package com.galdenix.bee.som.domain.usecase.upload

import android.text.format.DateFormat
import com.galdenix.bee.som.data.data_source.remote.bc2.response.CheckinResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Checkin
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.FileHandlerUtils
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PostCheckinUseCase @Inject constructor(
    val checkinRepository: CheckinRepository,
    private val beePreferenceManager: BeePreferenceManager
) {
    /**
     * Checkins are sent in list order. An exception for one stops the loop, so later checkins are
     * not sent, while earlier ones stay marked as uploaded.
     */
    suspend operator fun invoke(checkinList: List<Checkin>,  isUseAttach : Boolean) {
        for(i in checkinList) {
            var picPathPart: MultipartBody.Part? = null
            // The image part is built only when the path is non-empty, attachments are enabled and
            // the file exists. Otherwise a null part is passed and the checkin is sent without a
            // photo.
            if(i.picpath !=""  && isUseAttach  && FileHandlerUtils.isFileExist(i.picpath)) {
                val file = File(i.picpath)
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                picPathPart =
                    MultipartBody.Part.createFormData("Checkin[imageFile]", file.name, requestFile)

            }

            // Convert data to RequestBody
            val coordinate = RequestBody.create("text/plain".toMediaTypeOrNull(), (i.coordinate))
            val shopId = RequestBody.create("text/plain".toMediaTypeOrNull(), (i.bpId).toString())
            // The pattern uses HH, so hours are written on a 24-hour clock, followed by seconds.
            val time = RequestBody.create("text/plain".toMediaTypeOrNull(), (DateFormat.format("yyyy-MM-dd HH:mm:ss",i.time).toString()))
            val refType = RequestBody.create("text/plain".toMediaTypeOrNull(), i.reftype)
            val refNo = RequestBody.create("text/plain".toMediaTypeOrNull(), i.refno)

            // LOADING emissions are ignored, so only terminal states act on the checkin.
            checkinRepository.postCheckin(shopId,coordinate,picPathPart,time,refType,refNo).collect { value ->
                when (value.status) {
                    Resource.Status.SUCCESS -> {
                        // A successful response with a null body changes nothing, and the checkin
                        // stays pending.
                        value.data?.let { body ->
                            val json = body.string()
                            try {
                                val checkinResp =
                                    Gson().fromJson(json, CheckinResponse::class.java)
                                // Only a true status marks and saves the checkin. A false status
                                // whose div does not contain "Kuota" is passed over silently,
                                // leaving the checkin pending.
                                if (checkinResp.status) {
                                    i.isuploaded = true
                                    checkinRepository.updateCheckin(i)
                                }else if(checkinResp.div != null && checkinResp.div!!.contains("Kuota")){
                                    // The div text becomes the exception message, which the catch
                                    // below passes on.
                                    throw Exception("${checkinResp.div}")
                                }
                            } catch (e: Exception) {
                                // Parse failures and the quota exception alike leave as a plain
                                // Exception carrying only the message.
                                throw Exception(e.message)
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        // A missing message becomes an empty one.
                        throw Exception(value.message ?: "")
                    }
                    Resource.Status.NOINTERNET -> {
                        throw Exception("No Internet connect")
                    }
                    Resource.Status.UNAUTHORIZED -> {
                        throw Exception("Unauthorized")
                    }
                    Resource.Status.LOADING -> {
                    }
                    else -> {}
                }
            }
        }
    }

}
