/*
 * Converts sales-order records between the stored SoEntity and the domain model So, in both
 * directions, by copying every property under the same name. The object keeps no state, and
 * BaseMapper's type arguments place the entity first and the domain model second. Nothing is
 * computed, defaulted or checked on the way. Amounts such as subtotal, total, paidAmt, taxAmt and
 * discAmt pass through unchanged, and so do flags such as isUploaded, isVoid, isPending and
 * isEdit. As a result, converting an order to an entity and back carries the same values.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.SoEntity
import com.galdenix.bee.som.domain.model.So

object SoDataMapper : BaseMapper<SoEntity, So, Any, Any>() {
    override fun fromNetworkToDb(model: Any): SoEntity {
        TODO("Not yet implemented")
    }

    override fun fromNetworkBc3ToDb(model: Any): SoEntity {
        TODO("Not yet implemented")
    }

    /**
     * Builds the domain order from a stored row using named arguments, so their order does not
     * matter. Each value is passed as is, including nullable ones. Totals are not recalculated
     * here, so a row whose total does not match subtotal, taxAmt and discAmt stays that way.
     */
    override fun fromDbToDomain(model: SoEntity): So {
        return So(
            id = model.id,
            trxOrderNum = model.trxOrderNum,
            trxNo = model.trxNo,
            subtotal = model.subtotal,
            total = model.total,
            name = model.name,
            trxDate = model.trxDate,
            paidAmt = model.paidAmt,
            taxAmt = model.taxAmt,
            taxed = model.taxed,
            taxinc = model.taxinc,
            discAmt = model.discAmt,
            discExp = model.discExp,
            userId = model.userId,
            bpId = model.bpId,
            bpName = model.bpName,
            termType = model.termType,
            isUploaded = model.isUploaded,
            isVoid = model.isVoid,
            rounding = model.rounding,
            voidNote = model.voidNote,
            createdAt = model.createdAt,
            createdBy = model.createdBy,
            updatedAt = model.updatedAt,
            updatedBy = model.updatedBy,
            crcId = model.crcId,
            srepId = model.srepId,
            excRate = model.excRate,
            fisRate = model.fisRate,
            isPrinted = model.isPrinted,
            trxCoordinate = model.trxCoordinate,
            reservedVar1 = model.reservedVar1,
            note = model.note,
            billAddr = model.billAddr,
            shipAddr = model.shipAddr,
            isPending = model.isPending,
            isEdit = model.isEdit
        )
    }

    /**
     * Mirrors fromDbToDomain and is used when a domain order is written back to storage. A
     * property added to both classes must be copied in both methods, or the direction that leaves
     * it out will not carry the value.
     */
    override fun fromDomainToDb(model: So): SoEntity {
        return SoEntity(
            id = model.id,
            trxOrderNum = model.trxOrderNum,
            trxNo = model.trxNo,
            subtotal = model.subtotal,
            total = model.total,
            name = model.name,
            trxDate = model.trxDate,
            paidAmt = model.paidAmt,
            taxAmt = model.taxAmt,
            taxed = model.taxed,
            taxinc = model.taxinc,
            discAmt = model.discAmt,
            discExp = model.discExp,
            userId = model.userId,
            bpId = model.bpId,
            bpName = model.bpName,
            termType = model.termType,
            isUploaded = model.isUploaded,
            isVoid = model.isVoid,
            rounding = model.rounding,
            voidNote = model.voidNote,
            createdAt = model.createdAt,
            createdBy = model.createdBy,
            updatedAt = model.updatedAt,
            updatedBy = model.updatedBy,
            crcId = model.crcId,
            srepId = model.srepId,
            excRate = model.excRate,
            fisRate = model.fisRate,
            isPrinted = model.isPrinted,
            trxCoordinate = model.trxCoordinate,
            reservedVar1 = model.reservedVar1,
            note = model.note,
            billAddr = model.billAddr,
            shipAddr = model.shipAddr,
            isPending = model.isPending,
            isEdit = model.isEdit
        )
    }
}
