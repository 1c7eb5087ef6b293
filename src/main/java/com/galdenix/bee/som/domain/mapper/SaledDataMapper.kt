/*
 * Copies sale lines between SaledEntity and the domain Saled, carrying 27 fields unchanged in both
 * directions. These include ids, quantity, prices, discount and tax amounts, totals, currency,
 * unit id, conversion, PID, tax code and warehouse id. fromDbToDomain and fromDomainToDb are
 * inverses over these fields. The domain-only unit name is the single field that does not survive
 * the trip.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.SaledEntity
import com.galdenix.bee.som.domain.model.Saled

/**
 * Maps Saled between the stored SaledEntity and the domain model by named fields in both
 * directions, as SodDataMapper does for order lines. unit is not stored.
 */
object SaledDataMapper : BaseMapper<SaledEntity, Saled, Any, Any>() {
    override fun fromNetworkToDb(model: Any): SaledEntity {
        TODO("Not yet implemented")
    }

    override fun fromNetworkBc3ToDb(model: Any): SaledEntity {
        TODO("Not yet implemented")
    }

    /**
     * No unit is passed, so the returned line has unit null from Saled's default; code that shows
     * the unit name has to fill it in afterwards.
     */
    override fun fromDbToDomain(model: SaledEntity): Saled {
        // Named arguments tie each value to its field, so a reordering of Saled's constructor
        // cannot silently swap two of its many BigDecimal amounts.
        return Saled(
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
            saleId = model.saleId,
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
            whId = model.whId,
        )
    }

    /**
     * saleId is copied as given, with no lookup of the parent sale, so it must already hold the
     * sale's id when lines are written.
     */
    override fun fromDomainToDb(model: Saled): SaledEntity {
        // whId is nullable and is stored as null when the line carries no warehouse.
        return SaledEntity(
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
            saleId = model.saleId,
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
            whId = model.whId,
        )
    }
}
