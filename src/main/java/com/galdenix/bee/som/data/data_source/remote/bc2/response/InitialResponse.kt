/*
 * Maps the setup download: a status plus one data object that holds one list per master table,
 * each under its own key. cmp and usrGrp use element types from the bpmc package. priceLvl, tax
 * and usrset reuse the element types nested in PriceLvlResponse, TaxResponse and UsrSetResponse,
 * so those records have the same shape as in the replies that carry those classes.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.galdenix.bee.bpmc.data.data_source.remote.model.CmpModel
import com.galdenix.bee.bpmc.data.data_source.remote.model.UsrGrpModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.BranchPrvModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.CashModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.CashPrvModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.CrcModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.GrpPrvModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.RegModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.SrepModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.UsrModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.WhModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.WhPrvModel
import com.google.gson.annotations.SerializedName

/**
 * The BC 2 master data downloaded in one call at setup.
 */
data class InitialResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * Every list defaults to empty, so a key the server leaves out yields an empty list rather
     * than null, and a reader cannot tell an empty table from a missing one. Keys are
     * case-sensitive: usrset is lower case while usrGrp, grpPrv, whPrv, branchPrv, cashPrv and
     * priceLvl are camel case.
     */
    data class Data(
        @SerializedName("cmp")
        var cmp: List<CmpModel> = listOf(),
        @SerializedName("reg")
        var reg: List<RegModel> = listOf(),
        @SerializedName("usr")
        var usr: List<UsrModel> = listOf(),
        @SerializedName("usrGrp")
        var usrGrp: List<UsrGrpModel> = listOf(),
        @SerializedName("grpPrv")
        var grpPrv: List<GrpPrvModel> = listOf(),
        @SerializedName("crc")
        var crc: List<CrcModel> = listOf(),
        @SerializedName("wh")
        var wh: List<WhModel> = listOf(),
        @SerializedName("srep")
        var srep: List<SrepModel> = listOf(),
        @SerializedName("whPrv")
        var whPrv: List<WhPrvModel> = listOf(),
        @SerializedName("branchPrv")
        var branchPrv: List<BranchPrvModel> = listOf(),
        @SerializedName("cashPrv")
        var cashPrv: List<CashPrvModel> = listOf(),
        @SerializedName("priceLvl")
        var priceLvl: List<PriceLvlResponse.PriceLvlModel> = listOf(),
        @SerializedName("tax")
        var tax: List<TaxResponse.TaxModel> = listOf(),
        @SerializedName("usrset")
        var usrset: List<UsrSetResponse.UsrSetModel> = listOf(),
        @SerializedName("cash")
        var cash: List<CashModel> = listOf()
    )
}
