/*
 * invoke builds one transaction per order and one per sale, reading the lines of each and, for
 * sales, the payments. It then posts both lists in a single call whose endpoint depends on
 * BC_TYPE. Both request models are built from the same PostAllModel.Trans values made by trans.
 * trans fills the outlet block from the outlet, its first address and its contact. It also takes
 * the salesman, branch, warehouse and cash defaults from the device registration. Each lookup
 * takes the first emission of its flow, one transaction at a time.
 */
package com.galdenix.bee.som.domain.usecase.upload

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.post.PostAllModel
import com.galdenix.bee.som.data.data_source.remote.bc3.post.PostAllBC3Model
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Sale
import com.galdenix.bee.som.domain.model.SaleCrcv
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpContRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.CityRepository
import com.galdenix.bee.som.domain.repository.RegRepository
import com.galdenix.bee.som.domain.repository.SaleCrcvRepository
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.domain.repository.SodRepository
import com.galdenix.bee.som.domain.repository.SyncRepository
import com.galdenix.bee.som.domain.repository.UnitRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.DateFormatUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * Sends orders and sales in one sync: BC 2 api/v2/sync (PostAllModel), BC 3 syncpool/sync
 * (PostAllBC3Model). Each transaction goes with its lines (unit names from the unit table), its
 * payments (sales only), its outlet and the branch and warehouse of the device's settings.
 */
class PostAllUseCase @Inject constructor(
    private val syncRepository: SyncRepository,
    private val bpRepository: BpRepository,
    private val saledRepository: SaledRepository,
    private val sodRepository: SodRepository,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val bpAddrRepository: BpAddrRepository,
    private val bpContRepository: BpContRepository,
    private val cityRepository: CityRepository,
    private val unitRepository: UnitRepository,
    private val saleCrcvRepository: SaleCrcvRepository,
    private val regRepository: RegRepository
) {
    /**
     * Emits the server's raw reply; nothing is marked here.
     */
    suspend operator fun invoke(soList: List<So>, saleList: List<Sale>): Flow<Resource<ResponseBody>> {
        // The registration is read once and shared by every transaction. When it is null, the
        // salesman fallback, branch, warehouse and cash ids all go as null.
        val regNew = getRegNewUseCase().first()
        // Orders pass an empty payment list; only sales carry payments.
        val so = soList.map {
            trans(Master(it), regNew, sodRepository.getSodList(it.id!!).first().map { d -> Detail(d) }, listOf())
        }
        val sale = saleList.map {
            trans(
                Master(it), regNew, saledRepository.getSaledList(it.id!!).first().map { d -> Detail(d) },
                saleCrcvRepository.getSalecrcvBySale(it.id!!).first()
            )
        }
        // BC_TYPE is read when invoke runs, so the payload and the endpoint always match the
        // current setting.
        return if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            syncRepository.postSyncAll(PostAllModel(so, sale))
        } else {
            syncRepository.postSyncAllBC3(PostAllBC3Model(so, sale))
        }
    }

    private suspend fun trans(m: Master, regNew: RegNew?, lines: List<Detail>, payments: List<SaleCrcv>): PostAllModel.Trans {
        // A missing outlet leaves its code empty and its name taken from the master's bpName.
        val bp = bpRepository.getBpById(m.bpId).first()
        // Only the first address is used for the outlet block.
        val addr = bpAddrRepository.getBpAddrByBp(m.bpId).first().firstOrNull()
        val cont = bpContRepository.getBpContByBp(m.bpId).first()
        // The city code is the address cityCode unless it is empty, then regencyCode, then "". For
        // cityCode "" and regencyCode "R01", the code is "R01", and that code is also used to look
        // up the city name.
        val cityCode = addr?.cityCode?.takeIf { it.isNotEmpty() } ?: addr?.regencyCode ?: ""
        // The phone prefers the contact's non-empty mobile, then the address phone, then "".
        val outlet = PostAllModel.Outlet(
            code = bp?.code ?: "",
            name = bp?.cmpName ?: m.bpName,
            address = addr?.address ?: "",
            cityCode = cityCode,
            city = cityRepository.getCityByCode(cityCode).first()?.name ?: "",
            phone = cont?.mobile?.takeIf { it.isNotEmpty() } ?: addr?.phone ?: ""
        )
        // trxDate is formatted with DATE_PATTERN. A salesman id of 0 or less falls back to the
        // registration's, and a currency id of 0 or less is sent as null.
        return PostAllModel.Trans(
            trxNo = m.trxNo,
            trxDate = DateFormatUtils.formatDateToString(DATE_PATTERN, m.trxDate),
            bpId = m.bpId,
            srepId = m.srepId?.takeIf { it > 0 } ?: regNew?.srepId,
            branchId = regNew?.branchId,
            whId = regNew?.whId,
            crcId = m.crcId?.takeIf { it > 0 },
            termType = m.termType,
            dueDays = m.dueDays,
            taxed = m.taxed,
            taxinc = m.taxinc,
            excRate = m.excRate,
            fisRate = m.fisRate,
            subtotal = m.subtotal,
            discExp = m.discExp,
            discAmt = m.discAmt,
            taxAmt = m.taxAmt,
            rounding = m.rounding,
            total = m.total,
            paidAmt = m.paidAmt,
            note = m.note,
            billAddr = m.billAddr,
            shipAddr = m.shipAddr,
            trxCoordinate = m.trxCoordinate,
            isVoid = m.isVoid,
            voidNote = m.voidNote,
            outlet = outlet,
            detail = lines.map {
                // The unit name is looked up by unitId. When the line has no unitId, or no unit
                // row has that id, the line's own unit is used.
                PostAllModel.TransD(
                    dno = it.dno,
                    itemId = it.itemId,
                    itemCode = it.itemCode,
                    name = it.name,
                    pid = it.pid,
                    unitId = it.unitId,
                    unit = it.unitId?.let { id -> unitRepository.getUnitById(id).first()?.unit } ?: it.unit,
                    conv = it.conv,
                    qty = it.qty,
                    listPrice = it.listPrice,
                    basePrice = it.basePrice,
                    disc = it.disc,
                    discExp = it.discExp,
                    discAmt = it.discAmt,
                    tax = it.tax,
                    taxCode = it.taxCode,
                    taxAmt = it.taxAmt,
                    taxableAmt = it.taxableAmt,
                    subtotal = it.subtotal,
                    dNote = it.dNotes
                )
            },
            payment = payments.map {
                // A payment without a cash id takes the registration's cashId.
                PostAllModel.Payment(
                    rcvTypeCode = it.rcvTypeCode,
                    cashId = it.cashId ?: regNew?.cashId,
                    rcvAmt = it.rcvAmt,
                    note = it.note
                )
            }
        )
    }

    companion object {
        /**
         * HH gives a 24-hour clock, and the time always includes seconds.
         */
        const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}
