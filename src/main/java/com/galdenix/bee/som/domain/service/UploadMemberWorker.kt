/*
 * doWork reads the device registration and calls postNewBp, which sends every outlet not yet
 * uploaded in the shape of the active back office type. It passes a callback that moves the
 * outlet's type, address, account, contact, check-in, image and log rows to the id the server
 * assigned. After that it uploads each outlet's pending images through postImage. The top-level
 * helpers result, textPart and imagePart are internal and share the NO_INTERNET message. Any
 * exception thrown along the way becomes a failure result whose status tells a lost connection
 * apart from other errors.
 */
package com.galdenix.bee.som.domain.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.post.BpPostModel
import com.galdenix.bee.som.data.data_source.remote.bc3.post.BpPostBC3Model
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.ImageBp
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository
import com.galdenix.bee.som.domain.repository.BpContRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.repository.ImageBpRepository
import com.galdenix.bee.som.domain.repository.LogdRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.utils.BCType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Uploads the outlets made or edited on this device (BC 2 api/v1/bpclientnew, BC 3
 * bp/cust/savebulk) with their addresses, accounts, types, contacts and images, right after one is
 * saved. TambahBpViewModel reads "status" (sukses, no_internet, failed) and "message".
 */
@HiltWorker
class UploadMemberWorker @AssistedInject constructor(
    private val bpRepository: BpRepository,
    private val bpBpTypeRepository: BpBpTypeRepository,
    private val bpAddrRepository: BpAddrRepository,
    private val bpAccRepository: BpAccRepository,
    private val checkinRepository: CheckinRepository,
    private val imageBpRepository: ImageBpRepository,
    private val logdRepository: LogdRepository,
    private val bpContRepository: BpContRepository,
    private val getRegNewUseCase: GetRegNewUseCase,
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            // The callback gets newId then oldId. Each repository rewrites its rows that point at
            // oldId, so the child rows follow the outlet before postNewBp deletes the old outlet
            // row.
            val bpList = postNewBp(
                bpRepository, bpBpTypeRepository, bpAddrRepository, bpAccRepository, bpContRepository,
                getRegNewUseCase().first()
            ) { newId, oldId ->
                bpBpTypeRepository.updateBpId(newId, oldId)
                bpAddrRepository.updateBpId(newId, oldId)
                bpAccRepository.updateBpId(newId, oldId)
                bpContRepository.updateBpId(newId, oldId)
                checkinRepository.updateBpId(newId, oldId)
                imageBpRepository.updateBpId(newId, oldId)
                logdRepository.updateBpId(newId, oldId)
            }
            // Images are read under the final id, which is why they are fetched only after
            // postNewBp returns; the callback has already moved them with
            // imageBpRepository.updateBpId.
            for (bp in bpList) {
                // postNewBp has already read each id with !!, so a null id would have thrown
                // before this point.
                for (image in imageBpRepository.getByBpNotUploaded(bp.id!!).first()) postImage(image)
            }
            // Also reached when there was nothing to upload, because postNewBp then returns an
            // empty list without calling the server.
            Result.success(workDataOf("status" to "sukses", "message" to ""))
        } catch (e: Exception) {
            // isNoInternet matches the message that result throws for NOINTERNET. Every other
            // exception is reported as "failed" with its message, including a refused outlet reply
            // or a flow that ends before emitting anything. By the time an image fails, the
            // outlets are already marked uploaded.
            val status = if (isNoInternet(e)) "no_internet" else "failed"
            Result.failure(workDataOf("status" to status, "message" to (e.message ?: "")))
        }
    }

    /**
     * An image whose file is gone is skipped; a refused one stays unmarked.
     */
    private suspend fun postImage(image: ImageBp) {
        // BC 2 names the file part "Bp[imageFile]" and BC 3 names it "file". The bp id goes along
        // as a plain text part.
        val part = imagePart(if (RetrofitClient.BC_TYPE == BCType.BC_2) "Bp[imageFile]" else "file", image.picpath) ?: return
        // isUploaded is the reply's status, or null when the reply carries no data. An error reply
        // throws from result, which stops the remaining images and fails the worker.
        val isUploaded = if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            result(imageBpRepository.postImageBp(textPart(image.bpId.toString()), part))?.status
        } else {
            result(imageBpRepository.postImageBpBC3(textPart(image.bpId.toString()), part))?.status
        }
        // Only an explicit true marks the image. A false or null status leaves it unmarked, so
        // getByBpNotUploaded returns it again on a later run.
        if (isUploaded == true) {
            image.isuploaded = true
            imageBpRepository.updateImageBp(image)
        }
    }
}

/** The message the upload collectors throw when there is no connection. */
internal const val NO_INTERNET = "No Internet"

/**
 * Case-insensitive prefix match; a null message counts as false.
 */
internal fun isNoInternet(e: Exception) = e.message?.startsWith(NO_INTERNET, true) == true

/**
 * The reply of a one-shot call; a failure throws with the message the upload collectors use.
 */
internal suspend fun <T> result(call: Flow<Resource<T>>): T? {
    // first with a predicate skips LOADING emissions and suspends until another status arrives. If
    // the flow ends without one, first throws NoSuchElementException.
    val r = call.first { it.status != Resource.Status.LOADING }
    return when (r.status) {
        // SUCCESS may still return null data; callers treat null as a reply that did not go
        // through.
        Resource.Status.SUCCESS -> r.data
        Resource.Status.NOINTERNET -> throw Exception(NO_INTERNET)
        Resource.Status.UNAUTHORIZED -> throw Exception("Unauthorized")
        else -> throw Exception(r.message ?: "")
    }
}

/**
 * A text/plain body used for plain form fields next to a file part.
 */
internal fun textPart(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())

/** The picture at path as a file part, or null when there is none. */
internal fun imagePart(name: String, path: String): MultipartBody.Part? {
    val file = File(path)
    if (path.isEmpty() || !file.exists()) return null
    return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
}

/**
 * Sends every outlet not uploaded yet with its addresses, accounts, type and contact, and marks
 * them uploaded. A new outlet takes the id the server gave it (matched by code): moveBpId moves
 * the rows that point at the old id, then the outlet row itself is re-keyed. Returns the outlets
 * under their final ids.
 */
internal suspend fun postNewBp(
    bpRepository: BpRepository,
    bpBpTypeRepository: BpBpTypeRepository,
    bpAddrRepository: BpAddrRepository,
    bpAccRepository: BpAccRepository,
    bpContRepository: BpContRepository,
    regNew: RegNew?,
    moveBpId: suspend (newId: Int, oldId: Int) -> Unit
): List<Bp> {
    // The list is read once and the same list is both sent and marked, so outlets saved while the
    // call is running wait for the next run.
    val bpList = bpRepository.getBpNotUploaded().first()
    if (bpList.isEmpty()) return bpList
    // Both branches build one array entry per outlet with the same lookups; they differ in shape
    // and in what each server needs.
    val reply = if (RetrofitClient.BC_TYPE == BCType.BC_2) {
        result(bpRepository.postBpAll(BpPostModel(bpList.map { bp ->
            val id = bp.id!!
            // In BC 2 the entry carries the local id and the outlet coordinate. The type falls
            // back to "CUST" when the outlet has no type row. A salesman id that is null or 0 or
            // less falls back to the registration's, so srepId 0 with regNew.srepId 7 sends 7.
            BpPostModel.BpArray(
                id = id,
                code = bp.code,
                name = bp.cmpName,
                bpbpType = mutableListOf(bpBpTypeRepository.getBpBpTypeByBp(id).first()?.bpTypeCode ?: "CUST"),
                taxed = bp.taxedOnSale,
                taxin = bp.taxIncOnSale,
                priceLvlId = bp.prclvlId,
                srepId = bp.srepId?.takeIf { it > 0 } ?: regNew?.srepId,
                coordinate = bp.coordinate,
                active = bp.active,
                bpaddr = bpAddrRepository.getBpAddrByBp(id).first().map {
                    BpPostModel.DataBpAddr(
                        name = it.name, address = it.address, provinceCode = it.provinceCode,
                        regencyCode = it.regencyCode, cityCode = it.cityCode, districtCode = it.districtCode,
                        zipCode = it.zipCode, phone = it.phone, email = it.email, coordinate = it.coordinate,
                        isBillAddr = it.isBillAddr, isShipAddr = it.isShipAddr, isMainAddr = it.isMainAddr
                    )
                },
                bpaccount = bpAccRepository.getDefaultBpAccByBp(id).first().map {
                    // Only the default accounts are sent. arDueDays goes as a string, and a null
                    // value stays null.
                    BpPostModel.DataBpAcc(it.crcId, it.saleTermType, it.arDueDays?.toString(), it.isDefault)
                },
                bpcont = listOfNotNull(bpContRepository.getBpContByBp(id).first()).map {
                    BpPostModel.DataBpCont(it.name, it.phone, it.mobile, it.email, it.address, it.cityCode)
                }
            )
        }.toMutableList())))
    } else {
        // BC 3 first asks the server for the default receivable account value, or 0 when the reply
        // has none. If this call fails it throws before any outlet is sent.
        val accar = result(bpAccRepository.getDefaBpAcc())?.data?.accar?.nilai ?: 0
        result(bpRepository.postAllBpBC3(BpPostBC3Model(bpList.map { bp ->
            val id = bp.id!!
            // The BC 3 entry has no local id and no outlet-level coordinate; the coordinate
            // travels on each address instead.
            BpPostBC3Model.BpArray(
                code = bp.code,
                name = bp.cmpName,
                bpbpType = mutableListOf(bpBpTypeRepository.getBpBpTypeByBp(id).first()?.bpTypeCode ?: "CUST"),
                taxed = bp.taxedOnSale,
                taxin = bp.taxIncOnSale,
                priceLvlId = bp.prclvlId,
                srepId = bp.srepId?.takeIf { it > 0 } ?: regNew?.srepId,
                bpaddr = bpAddrRepository.getBpAddrByBp(id).first().map {
                    // The address coordinate falls back to the outlet's coordinate and then to "",
                    // and a null phone becomes "". The email becomes a one-item list tagged "BP"
                    // only when it is non-empty.
                    BpPostBC3Model.DataBpAddr(
                        name = it.name, address = it.address, regecnyCode = it.regencyCode,
                        phone = it.phone ?: "", coordinate = it.coordinate ?: bp.coordinate ?: "",
                        isBillAddr = it.isBillAddr, isShipAdr = it.isShipAddr,
                        email = listOfNotNull(it.email?.takeIf { e -> e.isNotEmpty() })
                            .map { e -> BpPostBC3Model.DataEmail(e, "BP") }
                    )
                },
                bpaccount = bpAccRepository.getDefaultBpAccByBp(id).first().map {
                    // crc_id defaults to 1 and arduedays to 0 when null, and every account carries
                    // the same accar fetched above.
                    BpPostBC3Model.DataBpAcc(
                        crc_id = it.crcId ?: 1, accar = accar, arduedays = it.arDueDays ?: 0,
                        saletermtype = it.saleTermType, isdefault = it.isDefault
                    )
                }.toMutableList(),
                active = bp.active
            )
        }.toMutableList())))
    }
    // When the reply is not true, nothing is marked and the server's message, or a fixed text,
    // becomes the failure message.
    if (reply?.status != true) {
        throw Exception(reply?.data?.message ?: "Outlet gagal diupload")
    }
    return bpList.map { bp ->
        val oldId = bp.id!!
        // The new id is matched by code. A reply entry that is missing or has a non-numeric id
        // keeps the old id. For local id 3 and code "C01", a reply entry {code "C01", id "512"}
        // gives newId 512. When two outlets share a code, both take the first matching entry's id.
        val newId = reply.data?.bp?.find { it.code == bp.code }?.id?.toIntOrNull() ?: oldId
        bp.isUploaded = true
        // The order matters: the child rows are moved first, then the old outlet row is deleted
        // and the outlet is added again under the new id with isUploaded already set.
        if (newId != oldId) {
            moveBpId(newId, oldId)
            bpRepository.deleteBp(bp)
            bp.id = newId
            bpRepository.addUpdateBp(bp, false)
        } else {
            // When the id is unchanged, the row is updated in place, which stores isUploaded true.
            bpRepository.updateBp(bp)
        }
        bp
    }
}
