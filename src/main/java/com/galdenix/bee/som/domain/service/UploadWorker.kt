/*
 * Pushes locally stored records to the server as one background coroutine job, and chooses its
 * endpoints and payload shapes from RetrofitClient.BC_TYPE. doWork runs the steps in a fixed order
 * so that later steps see the outlet ids the first step rewrites. Each request is a repository
 * flow fed to a collector, which marks the rows it covers only after a positive reply. Any throw
 * skips every remaining step and is turned into a failed Result, using the notFound builder that
 * doWork and uploadTrans both fill.
 */
package com.galdenix.bee.som.domain.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LogdPost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ImageBpResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.LogdResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.post.CheckinBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.post.LogdBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.CheckinBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.CheckinImgBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ImageBpBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.LogdBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.sync.PostAllBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Checkin
import com.galdenix.bee.som.domain.model.ImageBp
import com.galdenix.bee.som.domain.model.Logd
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository
import com.galdenix.bee.som.domain.repository.BpContRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.repository.ImageBpRepository
import com.galdenix.bee.som.domain.repository.LogdRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.domain.usecase.bp.GetBpByIdUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.upload.PostAllUseCase
import com.galdenix.bee.som.domain.usecase.upload.PostCheckinUseCase
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.DateFormatUtils
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody

/**
 * Uploads what was recorded offline: new and edited outlets with their images, orders and sales
 * (PostAllUseCase, in batches), check-ins with their pictures and the activity log, marking each
 * record uploaded. Scheduled by SplashScreenActivity ("UPLOAD_WORKER") and run once from the
 * settings and at logout; the input "isUseAttach" (default true) sends pictures. A failure leaves
 * its text under "error", and the ids of the masters the server does not know under "bp_id",
 * "item_id", "srep_id", "wh_id" and "branch_id".
 *
 * Collectors for upload results. Error, no-internet and unauthorized statuses throw, which ends
 * collection before anything is marked as uploaded. Other statuses are ignored.
 */
@HiltWorker
class UploadWorker @AssistedInject constructor(
    private val beePreferenceManager: BeePreferenceManager,
    private val saleRepository: SaleRepository,
    private val soRepository: SoRepository,
    private val postAllUseCase: PostAllUseCase,
    private val getBpByIdUseCase: GetBpByIdUseCase,
    private val bpRepository: BpRepository,
    private val bpBpTypeRepository: BpBpTypeRepository,
    private val bpAddrRepository: BpAddrRepository,
    private val bpAccRepository: BpAccRepository,
    private val checkinRepository: CheckinRepository,
    private val postCheckinUseCase: PostCheckinUseCase,
    private val imageBpRepository: ImageBpRepository,
    private val logdRepository: LogdRepository,
    private val bpContRepository: BpContRepository,
    private val getRegNewUseCase: GetRegNewUseCase,
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Read once when the worker is built, so one run either sends all pictures (outlet and
     * check-in) or none.
     */
    private val isUseAttach = inputData.getBoolean("isUseAttach", true)
    /**
     * Shared builder: uploadTrans puts the rejected master ids here before throwing, and the
     * general catch in doWork adds "error" to this same builder, so those ids reach the failure
     * output. It is built only on failure.
     */
    private val notFound = Data.Builder()
    /**
     * Kept as a field because the log collectors mark these exact rows; uploadLogd must assign it
     * before collecting.
     */
    private var logdList: List<Logd> = listOf()

    /**
     * Outlets go first because the callback below moves every dependent table from the old outlet
     * id to the new one before images, orders, sales, check-ins and logs are sent. The preference
     * update runs only when no step has thrown. UploadErrorData extends Exception, so its catch
     * must come before the general one to keep its id.
     */
    override suspend fun doWork(): Result {
        return try {
            // first() takes the current value only; uploadCheckin accepts it as nullable.
            val regNew = getRegNewUseCase().first()
            // The callback gets a new and an old outlet id and repoints rows in nine repositories
            // from the old id to the new one.
            val bpList = postNewBp(
                bpRepository, bpBpTypeRepository, bpAddrRepository, bpAccRepository, bpContRepository, regNew
            ) { newId, oldId ->
                bpBpTypeRepository.updateBpId(newId, oldId)
                bpAddrRepository.updateBpId(newId, oldId)
                bpAccRepository.updateBpId(newId, oldId)
                bpContRepository.updateBpId(newId, oldId)
                checkinRepository.updateBpId(newId, oldId)
                imageBpRepository.updateBpId(newId, oldId)
                logdRepository.updateBpId(newId, oldId)
                soRepository.updateBpId(newId, oldId)
                saleRepository.updateBpId(newId, oldId)
            }
            // Only outlets returned by postNewBp have their pending images sent here, one request
            // per image.
            if (isUseAttach) {
                for (bp in bpList) {
                    for (image in imageBpRepository.getByBpNotUploaded(bp.id!!).first()) uploadImageBp(image)
                }
            }
            uploadTrans()
            uploadCheckin(regNew)
            uploadLogd()
            // Stores the current time in the second field, leaving the other two null.
            beePreferenceManager.updateSomPreferences(
                BeePreferenceManager.SomPrefrences(null, System.currentTimeMillis(), null)
            )
            Result.success()
        } catch (e: UploadErrorData) {
            // A check-in rejection carries the outlet id; putIntArray replaces any earlier "bp_id"
            // array with this one-element array.
            e.id?.let { notFound.putIntArray("bp_id", intArrayOf(it)) }
            Result.failure(notFound.putString("error", e.msg).build())
        } catch (e: Exception) {
            // Exceptions that isNoInternet accepts are reported as NO_INTERNET; others use their
            // message, or an empty string when it has none.
            val error = if (isNoInternet(e)) NO_INTERNET else e.message ?: ""
            Result.failure(notFound.putString("error", error).build())
        }
    }

    /**
     * The outlet id goes as a text part. A null from imagePart (no usable file) returns without a
     * request, leaving the image unmarked so a later run sees it again.
     */
    private suspend fun uploadImageBp(imageBp: ImageBp) {
        val refId = textPart(imageBp.bpId.toString())
        // The BC_2 endpoint takes the file under "Bp[imageFile]", the other backend under "file";
        // each reply type has its own collector.
        if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            val part = imagePart("Bp[imageFile]", imageBp.picpath) ?: return
            imageBpRepository.postImageBp(refId, part).collect(UploadImageBpCollector(imageBp))
        } else {
            val part = imagePart("file", imageBp.picpath) ?: return
            imageBpRepository.postImageBpBC3(refId, part).collect(UploadImageBpBC3Collector(imageBp))
        }
    }

    /**
     * Orders and sales go LIMIT_TRX of each at a time until none is left. A refused batch records
     * the masters the server does not know and stops the upload.
     */
    private suspend fun uploadTrans() {
        // Stops only when both queries return empty, so it relies on the rows marked below no
        // longer being returned. Example: 23 orders and 5 sales go as 10+5, then 10+0, then 3+0,
        // and the fourth pass finds nothing and returns.
        while (true) {
            val soList = soRepository.getSoNotUploaded(LIMIT_TRX).first()
            val saleList = saleRepository.getSaleNotUploaded(LIMIT_TRX).first()
            if (soList.isEmpty() && saleList.isEmpty()) return
            // If result yields no body, fromJson gets null and returns null, which the status
            // check below treats as a refusal.
            val body = result(postAllUseCase(soList, saleList))?.string()
            val reply = Gson().fromJson(body, PostAllBc3Response::class.java)
            // A null reply, a null status and false all count as a refusal.
            if (reply?.status != true) {
                val data = reply?.data
                data?.id?.let { notFound.putIntArray("bp_id", intArrayOf(it)) }
                data?.itemId?.let { notFound.putIntArray("item_id", it) }
                data?.srepId?.let { notFound.putIntArray("srep_id", it) }
                data?.whId?.let { notFound.putIntArray("wh_id", it) }
                data?.branchId?.let { notFound.putIntArray("branch_id", it) }
                // Names the outlet in the message, or falls back to its id: id 42 with no company
                // name gives " (outlet 42)".
                val outlet = data?.id?.let { " (outlet ${getBpByIdUseCase(it).first()?.cmpName ?: it})" } ?: ""
                // Thrown as a plain Exception, so doWork's general catch adds "error" next to the
                // ids stored above, and nothing in this batch is marked.
                throw Exception((reply?.message ?: "Upload transaksi gagal") + outlet)
            }
            // Marking happens only after the server accepted the whole batch.
            soList.forEach {
                it.isUploaded = true
                soRepository.updateSo(it)
            }
            saleList.forEach {
                it.isUploaded = true
                saleRepository.updateSale(it)
            }
        }
    }

    /**
     * On BC_2 the whole list and the attach flag go to postCheckinUseCase, and this method does no
     * marking itself.
     */
    private suspend fun uploadCheckin(regNew: RegNew?) {
        val checkinList = checkinRepository.getCheckinNotUploaded().first()
        if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            postCheckinUseCase(checkinList, isUseAttach)
            return
        }
        // On the other backend check-ins go one request at a time. A throw stops the loop, and
        // check-ins already marked stay marked.
        for (checkin in checkinList) {
            // The salesman id is -1 when regNew or its srepId is null.
            val post = CheckinBC3Post(
                checkin.bpId, checkin.coordinate, checkin.reftype, checkin.refno,
                DateFormatUtils.formatDateToString(DATE_PATTERN, checkin.time), regNew?.srepId ?: -1
            )
            checkinRepository.postCheckinBC3(post).collect(UploadCheckinBC3Collector(checkin))
        }
    }

    /**
     * A check-in without its picture (none taken, the file gone, or pictures not sent) counts as
     * sent, as on BC 2.
     */
    private suspend fun uploadImageCheckin(checkin: Checkin, id: Int): Boolean {
        // Both "pictures off" and a null from imagePart end in the elvis and return true, so the
        // caller marks the check-in.
        val part = (if (isUseAttach) imagePart("file", checkin.picpath) else null) ?: return true
        // Starts false, which the collector's one-way flag needs; if no successful reply with a
        // true status arrives, false is returned.
        val isUploaded = Ref.BooleanRef()
        checkinRepository.postImgBC3Checkin(textPart(id.toString()), part)
            .collect(UploadImageCheckinCollector(isUploaded))
        return isUploaded.element
    }

    private suspend fun uploadLogd() {
        // An empty list returns before any request, so no empty log batch is ever posted.
        logdList = logdRepository.getLogdNotUploaded().first()
        if (logdList.isEmpty()) return
        // BC_2 sends refid as it is and the outlet id as a string, or null when absent.
        if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            val post = LogdPost(logdList.map {
                LogdPost.LogdArray(
                    DateFormatUtils.formatDateToString(DATE_PATTERN, it.dateTimeLog), it.logcode, it.refid, it.bpid?.toString()
                )
            }.toMutableList())
            logdRepository.postLogd(post).collect(UploadLogdCollector())
        } else {
            // The other backend needs numbers: a refid that is null or not numeric, such as "abc",
            // becomes 0, and a null outlet id becomes 0.
            val post = LogdBC3Post(logdList.map {
                LogdBC3Post.LogDetail(
                    it.logcode, it.refid?.toIntOrNull() ?: 0, it.bpid ?: 0,
                    DateFormatUtils.formatDateToString(DATE_PATTERN, it.dateTimeLog)
                )
            }.toMutableList())
            logdRepository.postLogdBC3(post).collect(UploadLogdBC3Collector())
        }
    }

    /**
     * Parses the raw body itself, because the BC_2 log endpoint returns a ResponseBody rather than
     * a typed reply.
     */
    inner class UploadLogdCollector : FlowCollector<Resource<ResponseBody>> {
        override suspend fun emit(value: Resource<ResponseBody>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    value.data?.let {
                        // string() consumes the body, so it is read once and then parsed.
                        val result = it.string()
                        val r = Gson().fromJson(result, LogdResponse::class.java)
                        // A false status leaves every log unmarked without throwing, so the worker
                        // still succeeds and the logs are sent again next run.
                        if (r.status) {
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
                    // The whole batch is marked together; a null body or a false status leaves all
                    // of it pending.
                    value.data?.let {
                        if (it.status) {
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
     * Marks one check-in only after the server has stored it and, when it has a picture path,
     * after that picture has gone too.
     */
    inner class UploadCheckinBC3Collector(private val checkin: Checkin) :
        FlowCollector<Resource<CheckinBC3Response>> {
        override suspend fun emit(value: Resource<CheckinBC3Response>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    // A successful status with no data is ignored, so the check-in stays unmarked
                    // and the loop moves on.
                    if (value.data != null) {
                        val r = value.data
                        when (r.status) {
                            (true) -> {
                                //berhasil checkin, upload image
                                if (checkin.picpath != "") {
                                    // The picture is linked to the id the server just returned,
                                    // not to the local check-in.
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
                                    // With an empty picture path there is nothing more to send, so
                                    // a true status alone is enough.
                                    checkin.isuploaded = true
                                    checkinRepository.updateCheckin(checkin)
                                }
                            }
                            (false) -> {
                                //gagal checkin
                                throw UploadErrorData().apply {
                                    // The outlet id comes from the server's reply; doWork's first
                                    // catch puts it under "bp_id".
                                    id = r.data.bpId
                                    msg = "outlet tidak ditemukan"
                                }
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // Adds the check-in's outlet id to the message so the failing record can be
                    // found.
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
                        // With a false status, only the one exact message compared below throws
                        // and stops the worker; any other refusal leaves the image unmarked and
                        // lets the loop go on.
                        if (it.status!!) {
                            //update db
                            imageBp.isuploaded = true
                            imageBpRepository.updateImageBp(imageBp)
                        } else {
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
                        // Anything but a true status is ignored, so the image stays pending
                        // without stopping the run.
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
     * Nested rather than inner: it touches no worker state and reports only through the flag it is
     * given.
     */
    class UploadImageCheckinCollector(
        private val isUploaded: Ref.BooleanRef
    ) : FlowCollector<Resource<CheckinImgBC3Response>> {
        override suspend fun emit(value: Resource<CheckinImgBC3Response>) {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    value.data?.let {
                        // Only data with a true status sets the flag. The flag is
                        // never set back to false here, so it must start out false.
                        if (it.status) isUploaded.element = true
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

    companion object {
        /**
         * Applied to orders and sales separately, so one request carries at most 10 of each, 20
         * records in all.
         */
        const val LIMIT_TRX = 10
        /**
         * 24-hour pattern used for check-in times and for both log payloads.
         */
        const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}

/**
 * Thrown when the server does not know the outlet of a check-in: id is the outlet's id.
 */
class UploadErrorData : Exception() {
    /**
     * Stays null when the reply has no outlet id, in which case doWork adds no "bp_id".
     */
    var id: Int? = null
    /**
     * Becomes the "error" value of the failed Result.
     */
    var msg: String = ""
}
