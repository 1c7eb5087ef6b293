/*
 * Shapes the sync body. so and sale are two lists of the same Trans type, and each Trans nests its
 * outlet, its lines under detail and its payments. Both lists default to empty, so a sync with no
 * orders still sends so as an empty array. Money, rates and quantities are BigDecimal, which Gson
 * writes as JSON numbers with their scale kept, so 1500.00 goes out as 1500.00.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.post

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Body of the BC 2 sync: the orders and sales not uploaded yet, each with its outlet and its
 * lines, and for a sale its payments. Keys are the column names of the app's own tables; dates are
 * "yyyy-MM-dd HH:mm:ss".
 */
data class PostAllModel(
    @SerializedName("so")
    var so: List<Trans> = listOf(),
    @SerializedName("sale")
    var sale: List<Trans> = listOf()
) {
    /**
     * One order or sale header. srepId, branchId, whId, crcId and dueDays are nullable; every
     * other header field has no default and must be supplied. outlet defaults to null, and detail
     * and payment to empty lists, so an order can be built without payments. discExp is text, sent
     * alongside the numeric discAmt, and isVoid travels with voidNote.
     */
    data class Trans(
        @SerializedName("trxno")
        var trxNo: String,
        @SerializedName("trxdate")
        var trxDate: String,
        @SerializedName("bp_id")
        var bpId: Int,
        @SerializedName("srep_id")
        var srepId: Int?,
        @SerializedName("branch_id")
        var branchId: Int?,
        @SerializedName("wh_id")
        var whId: Int?,
        @SerializedName("crc_id")
        var crcId: Int?,
        @SerializedName("termtype")
        var termType: String,
        @SerializedName("duedays")
        var dueDays: Int?,
        @SerializedName("taxed")
        var taxed: Boolean,
        @SerializedName("taxinc")
        var taxinc: Boolean,
        @SerializedName("excrate")
        var excRate: BigDecimal,
        @SerializedName("fisrate")
        var fisRate: BigDecimal,
        @SerializedName("subtotal")
        var subtotal: BigDecimal,
        @SerializedName("discexp")
        var discExp: String,
        @SerializedName("discamt")
        var discAmt: BigDecimal,
        @SerializedName("taxamt")
        var taxAmt: BigDecimal,
        @SerializedName("rounding")
        var rounding: BigDecimal,
        @SerializedName("total")
        var total: BigDecimal,
        @SerializedName("paidamt")
        var paidAmt: BigDecimal,
        @SerializedName("note")
        var note: String,
        @SerializedName("billaddr")
        var billAddr: String,
        @SerializedName("shipaddr")
        var shipAddr: String,
        @SerializedName("trxcoordinate")
        var trxCoordinate: String,
        @SerializedName("isvoid")
        var isVoid: Boolean,
        @SerializedName("void_note")
        var voidNote: String,
        @SerializedName("outlet")
        var outlet: Outlet? = null,
        @SerializedName("detail")
        var detail: List<TransD> = listOf(),
        @SerializedName("payment")
        var payment: List<Payment> = listOf()
    )

    /**
     * One line of a transaction. pid, unitId, unit, conv and taxCode may be null; the quantity,
     * prices, discount, tax and subtotal amounts are non-null BigDecimal and must be set. discExp
     * is text, as on the header.
     */
    data class TransD(
        @SerializedName("dno")
        var dno: Int,
        @SerializedName("item_id")
        var itemId: Int,
        @SerializedName("item_code")
        var itemCode: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("pid")
        var pid: String?,
        @SerializedName("unit_id")
        var unitId: Int?,
        @SerializedName("unit")
        var unit: String?,
        @SerializedName("conv")
        var conv: BigDecimal?,
        @SerializedName("qty")
        var qty: BigDecimal,
        @SerializedName("listprice")
        var listPrice: BigDecimal,
        @SerializedName("baseprice")
        var basePrice: BigDecimal,
        @SerializedName("disc")
        var disc: BigDecimal,
        @SerializedName("discexp")
        var discExp: String,
        @SerializedName("discamt")
        var discAmt: BigDecimal,
        @SerializedName("tax")
        var tax: BigDecimal,
        @SerializedName("tax_code")
        var taxCode: String?,
        @SerializedName("taxamt")
        var taxAmt: BigDecimal,
        @SerializedName("taxableamt")
        var taxableAmt: BigDecimal,
        @SerializedName("subtotal")
        var subtotal: BigDecimal,
        @SerializedName("dnote")
        var dNote: String
    )

    /** The transaction's outlet as the device knows it; city is the name of its city_code. */
    data class Outlet(
        @SerializedName("code")
        var code: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("address")
        var address: String,
        @SerializedName("city_code")
        var cityCode: String,
        @SerializedName("city")
        var city: String,
        @SerializedName("phone")
        var phone: String
    )

    /**
     * One payment of a sale: a rcvtype_code, a cashId that may be null, the amount under rcvamt,
     * and a note.
     */
    data class Payment(
        @SerializedName("rcvtype_code")
        var rcvTypeCode: String,
        @SerializedName("cash_id")
        var cashId: Int?,
        @SerializedName("rcvamt")
        var rcvAmt: BigDecimal,
        @SerializedName("note")
        var note: String
    )
}
