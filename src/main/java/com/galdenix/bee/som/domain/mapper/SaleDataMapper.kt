/*
 * Converts sale records between the stored SaleEntity and the domain Sale. Both directions copy
 * every property to the parameter of the same name, so the two classes must keep matching property
 * names and compatible types. A property added to both classes is carried across only once it is
 * listed in both methods. Totals, tax, discount and rounding are passed on as stored figures, and
 * nothing is recalculated from subtotal, taxAmt or discAmt. Status flags such as isUploaded,
 * isVoid, isPrinted and isPending pass through unchanged, so a conversion never alters a sale's
 * upload, void, print or pending state.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.SaleEntity
import com.galdenix.bee.som.domain.model.Sale

/**
 * This is a stateless singleton, and both of its network type arguments are Any.
 */
object SaleDataMapper : BaseMapper<SaleEntity, Sale, Any, Any>() {
    /**
     * When a stored sale is read, each of its 37 values is taken straight from the entity,
     * including the createdAt, createdBy, updatedAt and updatedBy audit fields and trxCoordinate.
     * The audit fields are not refreshed here.
     */
    override fun fromDbToDomain(model: SaleEntity): Sale {
        return Sale(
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
            note = model.note,
            trxCoordinate = model.trxCoordinate,
            reservedVar1 = model.reservedVar1,
            dueDays = model.dueDays,
            billAddr = model.billAddr,
            isPrinted = model.isPrinted,
            shipAddr = model.shipAddr,
            isPending = model.isPending
        )
    }

    /**
     * The domain id goes into the entity unchanged, so the entity is written with whatever id the
     * Sale carries. Converting Sale to SaleEntity and back to Sale yields the same values.
     */
    override fun fromDomainToDb(model: Sale): SaleEntity {
        return SaleEntity(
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
            note = model.note,
            trxCoordinate = model.trxCoordinate,
            reservedVar1 = model.reservedVar1,
            dueDays = model.dueDays,
            billAddr = model.billAddr,
            isPrinted = model.isPrinted,
            shipAddr = model.shipAddr,
            isPending = model.isPending
        )
    }

    override fun fromNetworkToDb(model: Any): SaleEntity {
        TODO("Not yet implemented")
    }

    override fun fromNetworkBc3ToDb(model: Any): SaleEntity {
        TODO("Not yet implemented")
    }
}
