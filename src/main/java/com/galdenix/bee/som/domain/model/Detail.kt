/*
 * Holds one editable transaction line that can be built from an order line or a sale line and
 * turned back into either. The two secondary constructors copy the shared fields positionally and
 * set masterId from the parent id. toSod and toSaled pass the fields in each target's own
 * constructor order. The Parcelize plugin generates the parcel code, which also needs Item to be
 * Parcelable.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * A transaction line being edited, shared by orders (Sod) and sales (Saled). masterId is the
 * soId or saleId of the line it came from; whId is kept only for sale lines.
 */
@Parcelize
data class Detail(
    var id: Int? = null,
    var dno: Int = 0,
    var itemId: Int = -1,
    var itemCode: String = "",
    var name: String = "",
    var qty: BigDecimal = BigDecimal.ZERO,
    var listPrice: BigDecimal = BigDecimal.ZERO,
    var disc: BigDecimal = BigDecimal.ZERO,
    var tax: BigDecimal = BigDecimal.ZERO,
    var discExp: String = "",
    var discAmt: BigDecimal = BigDecimal.ZERO,
    var disc2Amt: BigDecimal = BigDecimal.ZERO,
    var taxAmt: BigDecimal = BigDecimal.ZERO,
    var basePrice: BigDecimal = BigDecimal.ZERO,
    var taxableAmt: BigDecimal = BigDecimal.ZERO,
    var subtotal: BigDecimal = BigDecimal.ZERO,
    var totalDiscAmt: BigDecimal = BigDecimal.ZERO,
    var totalDisc2Amt: BigDecimal = BigDecimal.ZERO,
    var totalTaxAmt: BigDecimal = BigDecimal.ZERO,
    var dNotes: String = "",
    var crcId: Int? = null,
    var unitId: Int? = null,
    var unit: String? = null,
    var conv: BigDecimal? = null,
    var pid: String? = null,
    var taxCode: String? = null,
    var crcSymbol: String = "",
    var masterId: Int = 0,
    var whId: String? = null,
    var item: Item? = null
) : Parcelable {

    /**
     * The arguments are positional up to taxCode, so they must follow the primary constructor's
     * order. crcSymbol, whId and item keep their defaults, which leaves crcSymbol empty and whId
     * null for a line made from an order.
     */
    constructor(sod: Sod) : this(
        sod.id, sod.dno, sod.itemId, sod.itemCode, sod.name, sod.qty, sod.listPrice, sod.disc,
        sod.tax, sod.discExp, sod.discAmt, sod.disc2Amt, sod.taxAmt, sod.basePrice, sod.taxableAmt,
        sod.subtotal, sod.totalDiscAmt, sod.totalDisc2Amt, sod.totalTaxAmt, sod.dNotes, sod.crcId,
        sod.unitId, sod.unit, sod.conv, sod.pid, sod.taxCode, masterId = sod.soId
    )

    /**
     * This works like the order form, but also carries whId; crcSymbol and item still start at
     * their defaults.
     */
    constructor(saled: Saled) : this(
        saled.id, saled.dno, saled.itemId, saled.itemCode, saled.name, saled.qty, saled.listPrice,
        saled.disc, saled.tax, saled.discExp, saled.discAmt, saled.disc2Amt, saled.taxAmt,
        saled.basePrice, saled.taxableAmt, saled.subtotal, saled.totalDiscAmt, saled.totalDisc2Amt,
        saled.totalTaxAmt, saled.dNotes, saled.crcId, saled.unitId, saled.unit, saled.conv,
        saled.pid, saled.taxCode, masterId = saled.saleId, whId = saled.whId
    )

    /**
     * Sod's constructor takes masterId right after subtotal and unit last. whId, crcSymbol and
     * item are not passed on.
     */
    fun toSod(): Sod = Sod(
        id, itemId, itemCode, name, qty, listPrice, disc, tax, discExp, discAmt, disc2Amt, taxAmt,
        basePrice, taxableAmt, subtotal, masterId, dno, totalDiscAmt, totalDisc2Amt, totalTaxAmt,
        dNotes, crcId, unitId, conv, pid, taxCode, unit
    )

    /**
     * In Saled's order the sixteenth argument is saleId, so masterId lands there, and whId comes
     * before unit. A Detail built from a Saled and converted back gives the same field values
     * unless they were edited in between.
     */
    fun toSaled(): Saled = Saled(
        id, itemId, itemCode, name, qty, listPrice, disc, tax, discExp, discAmt, disc2Amt, taxAmt,
        basePrice, taxableAmt, subtotal, masterId, dno, totalDiscAmt, totalDisc2Amt, totalTaxAmt,
        dNotes, crcId, unitId, conv, pid, taxCode, whId, unit
    )
}
