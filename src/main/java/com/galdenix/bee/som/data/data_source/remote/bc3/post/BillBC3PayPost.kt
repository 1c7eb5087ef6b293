/*
 * Request body that the app builds and Gson serializes for a receipt: a PostRcv header under the
 * key rcv and a DetailRcv under the key detail. No field has a default, so every value must be
 * passed in when the objects are built; only branchId and the rcvD list are nullable. Amounts are
 * BigDecimal, which Gson writes as JSON numbers with their exact digits.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.post

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A receipt paying open bills: the header, the payment lines (rcvD) and the bills paid (rcvDmt).
 */
data class BillBC3PayPost(
    @SerializedName("rcv")
    var rcv: PostRcv,
    @SerializedName("detail")
    var detail: DetailRcv
) {
    /**
     * Header amounts come in pairs, hdisAmt with baseHdisAmt and rcvAmt with baseRcvAmt, next to
     * dRate. Nothing here checks that the pairs agree with dRate. rcvDate is a plain string, so
     * its format is set by whoever builds the body.
     */
    data class PostRcv(
        @SerializedName("trnsno")
        var trnsNo: String,
        @SerializedName("rcvdate")
        var rcvDate: String,
        @SerializedName("branch_id")
        var branchId: Int?,
        @SerializedName("crc_id")
        var crcId: Int,
        @SerializedName("pmtd_id")
        var pmtdId: Int,
        @SerializedName("rcvtype")
        var rcvType: Int,
        @SerializedName("isdraft")
        var isDraft: Boolean,
        @SerializedName("sp_id")
        var spId: Int,
        @SerializedName("sourcenotes")
        var sourceNotes: String,
        @SerializedName("drate")
        var dRate: BigDecimal,
        @SerializedName("hdisamt")
        var hdisAmt: BigDecimal,
        @SerializedName("basehdisamt")
        var baseHdisAmt: BigDecimal,
        @SerializedName("rcvamt")
        var rcvAmt: BigDecimal,
        @SerializedName("basercvamt")
        var baseRcvAmt: BigDecimal
    )

    /**
     * rcvD may be null, while rcvDmt must be a list, though it may be empty. The Kotlin names
     * differ from the JSON keys rcvd and rcvdmt only in case.
     */
    data class DetailRcv(
        @SerializedName("rcvd")
        var rcvD: List<RcvD>?,
        @SerializedName("rcvdmt")
        var rcvDmt: List<SpaiD>
    )

    /**
     * A payment line: rcvPmId is the cash account paid into.
     */
    data class RcvD(
        @SerializedName("dno")
        var dno: Int,
        @SerializedName("rcvt_id")
        var rcvtId: Int,
        @SerializedName("crc_id")
        var crcId: Int,
        @SerializedName("pmtd_id")
        var pmtdId: Int,
        @SerializedName("rcvamt")
        var rcvAmt: BigDecimal,
        @SerializedName("rcvtype_code")
        var rcvTypeCode: String,
        @SerializedName("rcvpm_id")
        var rcvPmId: Int
    )

    /**
     * A bill paid: spaiId is the sale's id, invoiceNo its number.
     */
    data class SpaiD(
        @SerializedName("rcvt_id")
        var rcvtId: Int,
        @SerializedName("payso")
        var paySO: String,
        @SerializedName("spai_id")
        var spaiId: Int,
        @SerializedName("termintype")
        var terminType: Int,
        @SerializedName("paytype")
        var payType: Int,
        @SerializedName("paycat")
        var PayCat: Int,
        @SerializedName("payamt")
        var payAmt: BigDecimal,
        @SerializedName("invoiceno")
        var invoiceNo: String,
        @SerializedName("isdp")
        var isDp: Boolean
    )
}
