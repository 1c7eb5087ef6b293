/*
 * Converts bill line items between the database entity, the domain model and two remote detail
 * shapes. The database and domain conversions copy all fields one to one, differing only in the
 * spelling dnote versus dNote. Both network conversions keep the item, quantity, price, discount,
 * subtotal and total-tax fields, and fill the rest with nulls, zeros or an empty tax code.
 * BillDataMapper calls the two network-to-domain methods when it builds a bill's line list.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.BilldEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BillResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BillBC3Response
import com.galdenix.bee.som.domain.model.Billd

import java.math.BigDecimal

/**
 * Binds BilldEntity, Billd and BillResponse.Detail to the base mapper's slots; the BC3 slot is
 * Any, and BC3 details are converted by fromNetworkBC3ToDomain instead.
 */
object BilldDataMapper : BaseMapper<BilldEntity, Billd, BillResponse.Detail, Any>() {
    /**
     * Copies every column one to one; the stored dnote column becomes the domain's dNote.
     */
    override fun fromDbToDomain(model: BilldEntity): Billd {
        return Billd(
            id = model.id,
            billId = model.billId,
            dno = model.dno,
            whId = model.whId,
            itemId = model.itemId,
            itemName = model.itemName,
            pid = model.pid,
            qty = model.qty,
            unit = model.unit,
            unitName = model.unitName,
            conv = model.conv,
            qtyx = model.qtyx,
            cost = model.cost,
            basePrice = model.basePrice,
            listPrice = model.listPrice,
            discExp = model.discExp,
            discAmt = model.discAmt,
            totalDiscAmt = model.totalDiscAmt,
            disc2Amt = model.disc2Amt,
            totalDisc2Amt = model.totalDisc2Amt,
            subtotal = model.subtotal,
            baseSubtotal = model.baseSubtotal,
            taxCode = model.taxCode,
            taxableAmt = model.taxableAmt,
            taxAmt = model.taxAmt,
            totalTaxAmt = model.totalTaxAmt,
            baseTotalTaxamt = model.baseTotalTaxamt,
            basefistotaltaxamt = model.basefistotaltaxamt,
            dNote = model.dnote
        )
    }

    /**
     * Is the exact inverse of fromDbToDomain, so a detail read from the database and written back
     * keeps all its values, ids included.
     */
    override fun fromDomainToDb(model: Billd): BilldEntity {
        return BilldEntity(
            id = model.id,
            billId = model.billId,
            dno = model.dno,
            whId = model.whId,
            itemId = model.itemId,
            itemName = model.itemName,
            pid = model.pid,
            qty = model.qty,
            unit = model.unit,
            unitName = model.unitName,
            conv = model.conv,
            qtyx = model.qtyx,
            cost = model.cost,
            basePrice = model.basePrice,
            listPrice = model.listPrice,
            discExp = model.discExp,
            discAmt = model.discAmt,
            totalDiscAmt = model.totalDiscAmt,
            disc2Amt = model.disc2Amt,
            totalDisc2Amt = model.totalDisc2Amt,
            subtotal = model.subtotal,
            baseSubtotal = model.baseSubtotal,
            taxCode = model.taxCode,
            taxableAmt = model.taxableAmt,
            taxAmt = model.taxAmt,
            totalTaxAmt = model.totalTaxAmt,
            baseTotalTaxamt = model.baseTotalTaxamt,
            basefistotaltaxamt = model.basefistotaltaxamt,
            dnote = model.dNote
        )
    }

    /**
     * Builds a row from a response detail with id, billId and whId left null, so this method gives
     * the row no key or parent bill of its own. qtyx, both disc2 amounts, baseSubtotal,
     * taxableAmt, taxAmt and the two base tax totals are set to zero, and taxCode to an empty
     * string. Only the total tax is copied, from the response's totalTaxamt. Any sum over the
     * zeroed columns for such rows therefore gives zero rather than a value from the server.
     */
    override fun fromNetworkToDb(model: BillResponse.Detail): BilldEntity {
       return BilldEntity(
           id = null,
           billId = null,
           dno = model.dno,
           whId = null,
           itemId = model.itemId,
           itemName = model.itemName,
           pid = model.pid,
           qty = model.qty,
           unit = model.unit,
           unitName = model.unitName,
           conv = model.conv,
           qtyx = BigDecimal.ZERO,
           cost = model.cost,
           basePrice = model.basePrice,
           listPrice = model.listPrice,
           discExp = model.discExp,
           discAmt = model.discAmt,
           totalDiscAmt = model.totalDiscAmt,
           disc2Amt = BigDecimal.ZERO,
           totalDisc2Amt = BigDecimal.ZERO,
           subtotal = model.subtotal,
           baseSubtotal = BigDecimal.ZERO,
           taxCode = "",
           taxableAmt = BigDecimal.ZERO,
           taxAmt = BigDecimal.ZERO,
           totalTaxAmt = model.totalTaxamt,
           baseTotalTaxamt = BigDecimal.ZERO,
           basefistotaltaxamt = BigDecimal.ZERO,
           dnote = model.dNote
       )
    }

    /**
     * Makes the same field choices as fromNetworkToDb but produces the domain model, so a detail
     * mapped straight to the domain matches one stored and then read back through fromDbToDomain.
     * BillDataMapper.fromNetworkToDomain calls it once per saledPosts entry.
     */
    fun fromNetworkToDomain(model: BillResponse.Detail): Billd {
        return Billd(
            id = null,
            billId = null,
            dno = model.dno,
            whId = null,
            itemId = model.itemId,
            itemName = model.itemName,
            pid = model.pid,
            qty = model.qty,
            unit = model.unit,
            unitName = model.unitName,
            conv = model.conv,
            qtyx = BigDecimal.ZERO,
            cost = model.cost,
            basePrice = model.basePrice,
            listPrice = model.listPrice,
            discExp = model.discExp,
            discAmt = model.discAmt,
            totalDiscAmt = model.totalDiscAmt,
            disc2Amt = BigDecimal.ZERO,
            totalDisc2Amt = BigDecimal.ZERO,
            subtotal = model.subtotal,
            baseSubtotal = BigDecimal.ZERO,
            taxCode = "",
            taxableAmt = BigDecimal.ZERO,
            taxAmt = BigDecimal.ZERO,
            totalTaxAmt = model.totalTaxamt,
            baseTotalTaxamt = BigDecimal.ZERO,
            basefistotaltaxamt = BigDecimal.ZERO,
            dNote = model.dNote
        )
    }

    /**
     * Is the BC3 counterpart, reading BillBC3Response.Detail with the same nulls, zeros and copied
     * fields. If a field here changes from zero to a real value, the same change in
     * fromNetworkToDomain keeps line items from both sources alike.
     */
    fun fromNetworkBC3ToDomain(model: BillBC3Response.Detail): Billd {
        return Billd(
            id = null,
            billId = null,
            dno = model.dno,
            whId = null,
            itemId = model.itemId,
            itemName = model.itemName,
            pid = model.pid,
            qty = model.qty,
            unit = model.unit,
            unitName = model.unitName,
            conv = model.conv,
            qtyx = BigDecimal.ZERO,
            cost = model.cost,
            basePrice = model.basePrice,
            listPrice = model.listPrice,
            discExp = model.discExp,
            discAmt = model.discAmt,
            totalDiscAmt = model.totalDiscAmt,
            disc2Amt = BigDecimal.ZERO,
            totalDisc2Amt = BigDecimal.ZERO,
            subtotal = model.subtotal,
            baseSubtotal = BigDecimal.ZERO,
            taxCode = "",
            taxableAmt = BigDecimal.ZERO,
            taxAmt = BigDecimal.ZERO,
            totalTaxAmt = model.totalTaxamt,
            baseTotalTaxamt = BigDecimal.ZERO,
            basefistotaltaxamt = BigDecimal.ZERO,
            dNote = model.dNote
        )
    }

    override fun fromNetworkBc3ToDb(model: Any): BilldEntity {
        TODO("Not yet implemented")
    }
}
