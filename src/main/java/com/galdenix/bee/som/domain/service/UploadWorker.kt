package com.galdenix.bee.som.domain.service

import com.galdenix.bee.som.data.data_source.remote.bc2.response.ImageBpResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.LogdResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.CheckinBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.CheckinImgBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ImageBpBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.LogdBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Checkin
import com.galdenix.bee.som.domain.model.ImageBp
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Collectors for upload results. Error, no-internet and unauthorized statuses throw, which ends
 * collection before anything is marked as uploaded. Other statuses are ignored.
 */
class UploadWorker {
    inner class UploadLogdCollector : FlowCollector<Resource<ResponseBody>> {
        override suspend fun emit(value: Resource<ResponseBody>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    value.data?.let {
                        // string() reads the whole body once and closes it, so the body cannot be
                        // read again after this.
                        val result = it.string()
                        val r = Gson().fromJson(result, LogdResponse::class.java)
                        if (r.status) {
                            // One true status marks every entry in logdList, not just the entries
                            // named in the response. A false status marks nothing and throws
                            // nothing.
                            for (logd in logdList) {
                                logd.isuploaded = true
                                logdRepository.updateLogd(logd)
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    throw Exception(value.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    throw Exception("No Internet")
                }
                Resource.Status.UNAUTHORIZED -> {
                    throw Exception("Unauthorized")
                }
                else -> {}
            }
        }
    }

    inner class UploadLogdBC3Collector : FlowCollector<Resource<LogdBC3Response>> {
        override suspend fun emit(value: Resource<LogdBC3Response>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    value.data?.let {
                        if (it.status) {
                            // Marks the whole logdList on a single status flag, the same as the
                            // plain collector.
                            for (logd in logdList) {
                                logd.isuploaded = true
                                logdRepository.updateLogd(logd)
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    throw Exception(value.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    throw Exception("No internet")
                }
                Resource.Status.UNAUTHORIZED -> {
                    throw Exception("Unauthorized")
                }
                else -> {}
            }
        }
    }

    /**
     * A check-in with a picture is marked uploaded only after its image upload also succeeds. A
     * failed image upload leaves it unmarked and throws nothing.
     */
    inner class UploadCheckinBC3Collector(private val checkin: Checkin) :
        FlowCollector<Resource<CheckinBC3Response>> {
        override suspend fun emit(value: Resource<CheckinBC3Response>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    if (value.data != null) {
                        val r = value.data
                        when (r.status) {
                            (true) -> {
                                //berhasil checkin, upload image
                                if (checkin.picpath != "") {
                                    // The image is sent with the id the server returned for this
                                    // check-in. A null id throws here, before the check-in is
                                    // marked.
                                    val isUploaded =
                                        uploadImageCheckin(
                                            checkin,
                                            r.data.id!!
                                        )
                                    if (isUploaded) {
                                        checkin.isuploaded = true
                                        checkinRepository.updateCheckin(checkin)
                                    }
                                } else {
                                    checkin.isuploaded = true
                                    checkinRepository.updateCheckin(checkin)
                                }
                            }
                            (false) -> {
                                //gagal checkin
                                throw UploadErrorData().apply {
                                    id = r.data.bpId
                                    msg = "outlet tidak ditemukan"
                                }
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // The local bpId goes into the message so the failing check-in can be
                    // identified.
                    throw Exception("data:${checkin.bpId} \n${value.message}")
                }
                Resource.Status.NOINTERNET -> {
                    throw Exception("No Internet connect")
                }
                Resource.Status.UNAUTHORIZED -> {
                    throw Exception("Unauthorized")
                }
                else -> {}
            }
        }
    }

    inner class UploadImageBpCollector(private val imageBp: ImageBp) :
        FlowCollector<Resource<ImageBpResponse>> {
        override suspend fun emit(value: Resource<ImageBpResponse>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    val result = value.data
                    result?.let {
                        // A null status throws here instead of counting as a failure.
                        if (it.status!!) {
                            //update db
                            imageBp.isuploaded = true
                            imageBpRepository.updateImageBp(imageBp)
                        } else {
                            // Only this exact message is raised. Any other false status leaves the
                            // image unmarked and throws nothing.
                            if (it.div.equals("Kuota untuk Attachment tidak mencukupi, Silahkan tambah kuota Attachment Anda.")) {
                                throw Exception(it.div)
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    throw Exception(value.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    throw Exception("No Internet connect")
                }
                Resource.Status.UNAUTHORIZED -> {
                    throw Exception("Unauthorized")
                }
                else -> {}
            }
        }
    }

    inner class UploadImageBpBC3Collector(private val imageBp: ImageBp) :
        FlowCollector<Resource<ImageBpBC3Response>> {
        override suspend fun emit(value: Resource<ImageBpBC3Response>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    value.data?.let {
                        // A false status is dropped quietly and the image stays unmarked.
                        when (it.status) {
                            (true) -> {
                                imageBp.isuploaded = true
                                imageBpRepository.updateImageBp(imageBp)
                            }
                            else -> {}
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    throw Exception(value.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    throw Exception("No Internet")
                }
                Resource.Status.UNAUTHORIZED -> {
                    throw Exception("Unauthorized")
                }
                else -> {}
            }
        }
    }

    /**
     * Not an inner class and touches no repository. It reports only through the shared flag.
     */
    class UploadImageCheckinCollector(
        private val isUploaded: Ref.BooleanRef
    ) : FlowCollector<Resource<CheckinImgBC3Response>> {
        override suspend fun emit(value: Resource<CheckinImgBC3Response>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    value.data?.let {
                        // Any non-null data sets the flag, whatever its contents. The flag is
                        // never set back to false here, so it must start out false.
                        isUploaded.element = true
                    }
                }
                Resource.Status.ERROR -> {
                    throw Exception(value.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    throw Exception("No internet connect")
                }
                Resource.Status.UNAUTHORIZED -> {
                    throw Exception("Unauthorized")
                }
                else -> {}
            }
        }
    }
}
