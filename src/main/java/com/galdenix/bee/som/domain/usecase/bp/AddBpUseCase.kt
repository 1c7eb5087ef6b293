/*
 * Saves one business partner together with its account, address, type link, contact, images and a
 * log entry. bpRepository.addUpdateBp runs first, and the id it returns is written back into
 * bp.id. Every later record is keyed to that id, so the order of the calls matters. The edit flag
 * and the ids carried in by the arguments decide whether each record targets an existing row or a
 * new one.
 */
package com.galdenix.bee.som.domain.usecase.bp

import android.content.Context
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.mapper.BpAddrDataMapper
import com.galdenix.bee.som.domain.mapper.BpContDataMapper
import com.galdenix.bee.som.domain.mapper.ImageBpDataMapper
import com.galdenix.bee.som.domain.mapper.LogdDataMapper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.BpAcc
import com.galdenix.bee.som.domain.model.BpAddr
import com.galdenix.bee.som.domain.model.BpBpType
import com.galdenix.bee.som.domain.model.BpCont
import com.galdenix.bee.som.domain.model.ImageBp
import com.galdenix.bee.som.domain.model.Logd
import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpAttachmentRepository
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository
import com.galdenix.bee.som.domain.repository.BpContRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.CityRepository
import com.galdenix.bee.som.domain.repository.ImageBpRepository
import com.galdenix.bee.som.domain.repository.LogdRepository
import com.galdenix.bee.som.domain.repository.RegencyRepository
import com.galdenix.bee.som.domain.usecase.common.GetDefaultCrcUseCase
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.FileHandlerUtils
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class AddBpUseCase @Inject constructor(private val bpRepository: BpRepository,
                                       private val bpAddrRepository: BpAddrRepository,
                                       private val bpAccRepository: BpAccRepository,
                                       private val getDefaultCrcUseCase: GetDefaultCrcUseCase,
                                       private val imageBpRepository: ImageBpRepository,
                                       private val logdRepository: LogdRepository,
                                       private val bpBpTypeRepository: BpBpTypeRepository,
                                       private val cityRepository: CityRepository,
                                       private val bpContRepository: BpContRepository,
                                       private val regencyRepository: RegencyRepository,
                                       private val bpAttachmentRepository: BpAttachmentRepository
){
    /**
     * Returns the id from addUpdateBp. Of mBpAddr only the last element's id is read, and mBpAcc
     * is read only when edit is true.
     */
    suspend operator fun invoke(kode_kota: String,
                        bp: Bp,
                        hp: String,
                        email: String,
                        alamat: String,
                        saleTerm: String,
                        edit: Boolean,
                        mBpAddr: MutableList<BpAddr>,
                        mBpAcc: MutableList<BpAcc>?,
                        imageBpList: MutableList<ImageBp>,
                        bpCont: BpCont?,
                        context: Context): Long {
        // This must run before anything else, because every record built below takes its bpId from
        // bp.id.
        val bpId = bpRepository.addUpdateBp(bp, edit)
        bp.id = bpId.toInt()
        // BP ACC
        val bpAccId = if (edit) mBpAcc?.get(0)?.id else null
        // first() takes the current emission. A null currency leaves crcId null.
        val defaultCrc = getDefaultCrcUseCase().first()
        // This shadows the mBpAcc parameter. Purchase and sale term are both set from saleTerm.
        val mBpAcc= BpAcc(
            id = bpAccId,
            bpId = bp.id,
            crcId = defaultCrc?.id,
            purcTermType = saleTerm,
            saleTermType = saleTerm,
            true,
            0,
            14
        )
        bpAccRepository.addUpdateBpAcc(mBpAcc, edit)
        // BP ADDR: the id of the last address in the list is reused
        var bpAddrId: Int? = null
        // Each pass overwrites bpAddrId, so the last address's id wins. An empty list leaves null.
        mBpAddr.forEach { bpAddr ->
            bpAddrId = bpAddr.id
        }
        // The same kode_kota is used for both the city and the regency lookup. A missing match
        // stores a null code.
        val kota = cityRepository.getCityByCode(kode_kota).first()
        val regency = regencyRepository.getRegencyByCode(kode_kota).first()
        val mBpAddr = BpAddr(
            id = bpAddrId,
            bpId = bp.id!!,
            name = if (RetrofitClient.BC_TYPE == BCType.BC_2) bp.cmpName else bp.name,
            greeting = "",
            address = alamat,
            phone = hp,
            zipCode = "",
            email = email,
            note = "",
            coordinate = if (RetrofitClient.BC_TYPE == BCType.BC_3) bp.coordinate else "",
            isBillAddr = false,
            isShipAddr = false,
            isMainAddr = false,
            provinceCode = "",
            regencyCode = regency?.code,
            cityCode = kota?.code,
            districtCode = "",
        )
        bpAddrRepository.addUpdateBpAddr(BpAddrDataMapper.fromDomainToDb(mBpAddr))

        // An existing type link's id is reused so the write replaces it rather than adding
        // another. The type code is always CUST.
        val bpBptype = bpBpTypeRepository.getBpBpTypeByBp(bp.id!!).first()
        val mBpBpType = BpBpType(
            id = bpBptype?.id,
            bpId = bp.id!!,
            bpTypeCode = "CUST",
            updatedAt = Date()
        )
        bpBpTypeRepository.addUpdateBpBpType(mBpBpType)

        // The contact id comes from the bpCont argument, so passing null builds the contact with a
        // null id.
        val mBpCont = BpCont(
            id = bpCont?.id,
            bpId = bp.id!!,
            name = bp.name,
            greeting = "",
            address = "",
            phone = "",
            mobile = hp,
            zipCode = "",
            email = email,
            note = "",
            cityCode = kota?.code,
            updatedAt = Date()
        )
        bpContRepository.addUpdateBpCont(BpContDataMapper.fromDomainToDb(mBpCont))
        // With no images passed, existing attachments and images are deleted only when a lookup
        // finds some.
        if (imageBpList.isEmpty()) {
            val bpAttachment = bpAttachmentRepository.getById(bp.id!!).first()
            if (bpAttachment.isNotEmpty()) {
                bpAttachmentRepository.deleteBpAttachmnet(bp.id!! )
            }
            val imagebp = imageBpRepository.getByBp(bp.id!!).first()
            if (imagebp.isNotEmpty()) {
                imageBpRepository.deleteImageBp(bp.id!! )
            }
        }else {
            // With images passed, all stored attachments and images are cleared first and the list
            // is rewritten. An entry whose bitmap is null is not re-added.
            bpAttachmentRepository.deleteBpAttachmnet(bp.id!!)
            imageBpRepository.deleteImageBp(bp.id!!)
            imageBpList.forEachIndexed { index, imageBp ->
                val now = DateFormatUtils.formatDateToString("yyMMddHHmm", Date())
                // The upload flag is carried over, so an image already uploaded keeps its state
                // after being re-saved.
                val isUploaded = imageBp.isuploaded
                imageBp.bitmap?.let {
                    val urlImage = FileHandlerUtils.saveBitmap(context, it, "/SOM/BP", bp.cmpName + "-" +now + index.toString())
                    val mImageBp = ImageBp(
                        id = imageBp.id,
                        bpId = bp.id!!,
                        picpath = urlImage,
                        remark = "",
                        isuploaded = isUploaded,
                    )
                    imageBpRepository.addImageBp(ImageBpDataMapper.fromDomainToDb(mImageBp))
                }
            }
        }
            // The log code records whether this call created the outlet or updated it, and bp.id
            // serves as both refid and bpid.
            val mLogdBp = Logd(
                dateTimeLog = Date(),
                logcode = if (!edit) "NEW OUTLET" else "UPDATE OUTLET",
                refid = bp.id!!.toString(),
                bpid = bp.id!!,
                isuploaded = false
            )
            logdRepository.addLogd(LogdDataMapper.fromDomainToDb(mLogdBp))

        // The original Long is returned, not the Int copy held in bp.id.
        return bpId
    }
}
