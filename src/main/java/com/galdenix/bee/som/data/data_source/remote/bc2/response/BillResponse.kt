/*
 * Describes the JSON body of a bill listing as Kotlin classes that Gson fills by matching each
 * @SerializedName key to a property. The reply nests three levels: a status flag, a list of bill
 * headers, and under each header its own list of line items read from the key detail. Money, rates
 * and quantities are typed as BigDecimal, so decimal values keep their exact scale instead of
 * passing through floating point. The classes hold only properties and no logic, so any arithmetic
 * over these amounts happens in the code that reads them.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can call it,
 * so keys missing from the JSON keep these defaults: status stays null and data stays an empty
 * mutable list.
 */
data class BillResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("data")
    var data: MutableList<Datum> = mutableListOf()
) {
    data class Datum(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("trxno")
        var trxNo: String? = null,
        @SerializedName("trxdate")
        var trxDate: String? = null,
        @SerializedName("termtype")
        var termType: String? = null,
        @SerializedName("cash_id")
        var cashId: Int = 0,
        @SerializedName("branch_id")
        var branchId: Int = 0,
        var branchName: String = "",
        @SerializedName("cashier_id")
        var cashierId: String? = null,
        //sales id
        @SerializedName("srep_id")
        var srepId: Int?,
        @SerializedName("srepname")
        val srepName: String? = null,
        @SerializedName("bp_id")
        var bpId: String? = null,
        @SerializedName("bpname")
        val bpName: String? = null,
        @SerializedName("trxtype")
        var trxType: String? = null,
        @SerializedName("isvoid")
        var isVoid: Boolean = false,
        @SerializedName("created_by")
        var createdBy: Int = 0,
        @SerializedName("updated_by")
        var updatedBy: Int = 0,
        @SerializedName("reserved_var1")
        var reservedVar1: String? = null,

        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("updated_at")
        var updatedAt: String? = null,
        @SerializedName("taxed")
        var isTaxed: Boolean = false,
        @SerializedName("taxinc")
        var isTaxinc: Boolean = false,
        @SerializedName("crc_id")
        var crcId: Int = 0,
        @SerializedName("excrate")
        var excRate: BigDecimal?,
        @SerializedName("fisrate")
        var fisRate: BigDecimal,
        @SerializedName("billaddr")
        var billAddr: String? = null,
        @SerializedName("shipaddr")
        var shipAddr: String? = null,
        @SerializedName("subtotal")
        var subtotal: BigDecimal,
        @SerializedName("basesubtotal")
        var baseSubtotal: BigDecimal,
        @SerializedName("discexp")
        var discExp: String? = null,
        @SerializedName("discamt")
        var discAmt: BigDecimal,
        @SerializedName("basediscamt")
        var baseDiscAmt: BigDecimal,

        @SerializedName("taxamt")
        var taxamt: BigDecimal,
        @SerializedName("basetaxamt")
        var basetaxamt: BigDecimal,
        @SerializedName("basefistaxamt")
        var basefistaxamt: BigDecimal?,
        @SerializedName("total")
        var total: BigDecimal,
        @SerializedName("basetotal")
        var basetotal: BigDecimal,
        @SerializedName("paystatus")
        var payStatus: String? = null,
        @SerializedName("duedays")
        var dueDays: String? = null,
        //paidamt
        @SerializedName("paidamt")
        var paidAmt: BigDecimal,
        @SerializedName("detail")
        var saledPosts: MutableList<Detail> = mutableListOf()
    )

    /**
     * A line item of a bill header. Because it is an inner class, each instance holds a reference
     * to an enclosing BillResponse, so Kotlin code must build it through an existing response, as
     * in response.Detail(...). It is not a data class, so equals, hashCode, copy and toString are
     * not generated for it.
     */
    inner class Detail(

        @SerializedName("dno")
        var dno: Int,
        @SerializedName("item_id")
        var itemId: Int,
        @SerializedName("itemname")
        var itemName: String? = null,
        @SerializedName("pid")
        var pid: String? = null,
        @SerializedName("qty")
        var qty: BigDecimal,
        @SerializedName("unit")
        var unit: Int,
        @SerializedName("unitname")
        var unitName: String? = null,
        @SerializedName("conv")
        var conv: BigDecimal,
        @SerializedName("cost")
        var cost: BigDecimal,
        @SerializedName("baseprice")
        var basePrice: BigDecimal,
        @SerializedName("listprice")
        var listPrice: BigDecimal,
        @SerializedName("discexp")
        var discExp: String? = null,
        @SerializedName("discamt")
        var discAmt: BigDecimal,
        @SerializedName("totaldiscamt")
        var totalDiscAmt: BigDecimal,
        @SerializedName("subtotal")
        var subtotal: BigDecimal,
        @SerializedName("totaltaxamt")
        var totalTaxamt: BigDecimal,
        @SerializedName("dnote")
        var dNote: String?,
    )
}
