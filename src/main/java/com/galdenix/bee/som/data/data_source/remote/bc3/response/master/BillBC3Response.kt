/*
 * Describes the JSON body of a bill-listing response so that Gson can fill it by the serialized
 * names. The body holds a status flag and a list of bill headers in Datum, and each header carries
 * its line items in Detail under the JSON key detail. Data only flows down from the envelope to
 * the nested lists. No logic runs here beyond the members Kotlin generates for data classes.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Envelope for the whole response. status is nullable, so a missing or null flag stays distinct
 * from false, and data defaults to an empty list.
 */
data class BillBC3Response (
    @SerializedName("status") var status: Boolean?=null,
    @SerializedName("data") var data: List<BillBC3Response.Datum> = arrayListOf()
) {
    /**
     * One bill header. Money amounts are BigDecimal, so they parse without floating-point
     * rounding. The JSON key detail maps to saledPosts, so code looking for the line items must
     * use that property name. srepId and the BigDecimal fields have no defaults, so building a
     * Datum by hand requires supplying all of them.
     */
    data class Datum (
        @SerializedName("id") var id: Int = 0,
        @SerializedName("trxno") var trxNo: String? = null,
        @SerializedName("trxdate") var trxDate: String? = null,
        @SerializedName("termtype") var termType: String? = null,
        @SerializedName("branch_id") var branchId: Int = 0,
        @SerializedName("srep_id") var srepId: Int?,
        @SerializedName("srepname") val srepName: String? = null,
        @SerializedName("bp_id") var bpId: String? = null,
        @SerializedName("bpname") val bpName: String? = null,
        @SerializedName("trxtype") var trxType: String? = null,
        @SerializedName("isvoid") var isVoid: Boolean = false,
        @SerializedName("created_by") var createdBy: Int = 0,
        @SerializedName("updated_by") var updatedBy: Int = 0,
        @SerializedName("reserved_var1") var reservedVar1: String? = null,
        @SerializedName("created_at") var createdAt: String? = null,
        @SerializedName("updated_at") var updatedAt: String? = null,
        @SerializedName("taxed") var isTaxed: Boolean = false,
        @SerializedName("taxinc") var isTaxinc: Boolean = false,
        @SerializedName("crc_id") var crcId: Int = 0,
        @SerializedName("excrate") var excRate: BigDecimal,
        @SerializedName("fisrate") var fisRate: BigDecimal,
        @SerializedName("subtotal") var subtotal: BigDecimal,
        @SerializedName("basesubtotal") var baseSubtotal: BigDecimal,
        @SerializedName("discexp") var discExp: String? = null,
        @SerializedName("discamt") var discAmt: BigDecimal,
        @SerializedName("basediscamt") var baseDiscAmt: BigDecimal,
        @SerializedName("taxamt") var taxamt: BigDecimal,
        @SerializedName("basetaxamt") var basetaxamt: BigDecimal,
        @SerializedName("basefistaxamt") var basefistaxamt: BigDecimal,
        @SerializedName("total") var total: BigDecimal,
        @SerializedName("basetotal") var basetotal: BigDecimal,
        @SerializedName("paystatus") var payStatus: String? = null,
        @SerializedName("duedays") var dueDays: String? = null,
        @SerializedName("paidamt") var paidAmt: BigDecimal,
        @SerializedName("detail") var saledPosts: List<Detail> = arrayListOf()
    )
    /**
     * One line of a bill, reached through Datum.saledPosts. Because Detail is an inner class, each
     * instance holds a reference to an enclosing BillBC3Response. Code outside the class must
     * therefore create it through an instance, as in response.Detail(...).
     */
    inner class Detail(
        @SerializedName("dno") var dno: Int,
        @SerializedName("item_id") var itemId: Int,
        @SerializedName("itemname") var itemName: String? = null,
        @SerializedName("pid") var pid: String? = null,
        @SerializedName("qty") var qty: BigDecimal,
        @SerializedName("conv") var conv: BigDecimal,
        @SerializedName("unit") var unit: Int,
        @SerializedName("unitname") var unitName: String? = null,
        @SerializedName("cost") var cost: BigDecimal,
        @SerializedName("baseprice") var basePrice: BigDecimal,
        @SerializedName("listprice") var listPrice: BigDecimal,
        @SerializedName("discexp") var discExp: String? = null,
        @SerializedName("discamt") var discAmt: BigDecimal,
        @SerializedName("totaldiscamt") var totalDiscAmt: BigDecimal,
        @SerializedName("subtotal") var subtotal: BigDecimal,
        @SerializedName("totaltaxamt") var totalTaxamt: BigDecimal,
        @SerializedName("dnote") var dNote: String?
    )
}
