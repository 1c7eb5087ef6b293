/*
 * Converts sales-order detail lines between the stored SodEntity and the domain Sod, copying each
 * property under the same name in both directions. Nothing is recomputed along the way. Line
 * values such as qty, listPrice, disc and tax, and totals such as totalDiscAmt, totalDisc2Amt and
 * totalTaxAmt, come out exactly as they went in. The same holds for soId and dno, which are copied
 * like any other field.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.SodEntity
import com.galdenix.bee.som.domain.model.Sod

object SodDataMapper : BaseMapper<SodEntity, Sod, Any, Any>() {
    override fun fromNetworkToDb(model: Any): SodEntity {
        TODO("Not yet implemented")
    }

    override fun fromNetworkBc3ToDb(model: Any): SodEntity {
        TODO("Not yet implemented")
    }

    /**
     * Every argument is named, so a property added to both classes only needs one more line here.
     * A property that is omitted simply does not reach the domain line.
     */
    override fun fromDbToDomain(model: SodEntity): Sod {
        return Sod(
            id = model.id,
            itemId = model.itemId,
            itemCode = model.itemCode,
            name = model.name,
            qty = model.qty,
            listPrice = model.listPrice,
            disc = model.disc,
            tax = model.tax,
            discExp = model.discExp,
            discAmt = model.discAmt,
            disc2Amt = model.disc2Amt,
            taxAmt = model.taxAmt,
            basePrice = model.basePrice,
            taxableAmt = model.taxableAmt,
            subtotal = model.subtotal,
            soId = model.soId,
            dno = model.dno,
            totalDiscAmt = model.totalDiscAmt,
            totalDisc2Amt = model.totalDisc2Amt,
            totalTaxAmt = model.totalTaxAmt,
            dNotes = model.dNotes,
            crcId = model.crcId,
            unitId = model.unitId,
            conv = model.conv,
            pid = model.pid,
            taxCode = model.taxCode,
        )
    }

    /**
     * The arguments are listed in a different order from fromDbToDomain, with itemCode, pid, conv,
     * unitId and crcId at the end. This is harmless only because every argument is named.
     * Switching to positional arguments would pair values with the wrong parameters.
     */
    override fun fromDomainToDb(model: Sod): SodEntity {
        return SodEntity(
            id = model.id,
            itemId = model.itemId,
            name = model.name,
            qty = model.qty,
            listPrice = model.listPrice,
            disc = model.disc,
            tax = model.tax,
            discExp = model.discExp,
            discAmt = model.discAmt,
            disc2Amt = model.disc2Amt,
            taxAmt = model.taxAmt,
            basePrice = model.basePrice,
            taxableAmt = model.taxableAmt,
            subtotal = model.subtotal,
            soId = model.soId,
            dno = model.dno,
            totalDiscAmt = model.totalDiscAmt,
            totalDisc2Amt = model.totalDisc2Amt,
            totalTaxAmt = model.totalTaxAmt,
            dNotes = model.dNotes,
            itemCode = model.itemCode,
            pid = model.pid,
            conv = model.conv,
            unitId = model.unitId,
            crcId = model.crcId,
            taxCode = model.taxCode,
        )
    }
}
