/*
 * Holds the result of one initial master-data request in the BC3 remote source, which Gson fills
 * from JSON by the keys in each @SerializedName annotation. The outer class carries the message
 * text, a status flag and a Data payload. Data groups one list per master table, such as accounts,
 * branches, warehouses, taxes, users and regions. Both classes are Parcelable through @Parcelize,
 * so a parsed response can be put in a Bundle or Intent and rebuilt on the other side.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcelable
import com.galdenix.bee.som.data.data_source.remote.bc2.model.CashModel
import com.galdenix.bee.som.data.data_source.remote.bc2.model.CrcModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.AccModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.BranchBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.BranchPrvBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.CashPrvBC3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.CmpBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.GrpBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.GrpPrvBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.ItemTypeModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.ObjAclModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.ObjModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.PriceLvlBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.ProvinceModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.RegBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.RegencyModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.SrepBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.TaxBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.UsrBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.UsrsetModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.WhBc3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.WhPrvBc3Model
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "message" maps to msg, and "status" maps to status. The data parameter has no
 * default, so Kotlin creates no no-arg constructor for this class and code that builds it directly
 * must pass a Data. Because every property is a var, whoever holds the response can replace fields
 * after parsing, and a later parcel carries the changed values.
 */
@Parcelize
data class InitialBC3Response(
    @SerializedName("message")
    var msg: String = "",
    @SerializedName("status")
     var status: Boolean = false,
    @SerializedName("data")
     var data: Data
): Parcelable {

    /**
     * Every parameter has a default, so Kotlin also creates a no-arg constructor, and a key
     * missing from the JSON keeps its default. Most lists default to an empty list. whPrv,
     * branchPrv and cashPrv default to null, so readers must handle null as well as empty. branch,
     * srep and usrset are nullable too, so an explicit JSON null is stored as null. objacl, obj
     * and pricelvl are typed as read-only List, so they can't be changed in place through these
     * properties.
     */
    @Parcelize
    data class Data(
        @SerializedName("acc")
        var acc: MutableList<AccModel> = mutableListOf(),
        @SerializedName("branch")
        var branch: MutableList<BranchBc3Model>? = mutableListOf(),
        @SerializedName("cmp")
        var cmp: MutableList<CmpBc3Model> = mutableListOf(),
        @SerializedName("grp")
        var grp: MutableList<GrpBc3Model> = mutableListOf(),
        @SerializedName("crc")
        var crc: MutableList<CrcModel> = mutableListOf(),
        @SerializedName("srep")
        var srep: MutableList<SrepBc3Model>? = mutableListOf(),
        @SerializedName("grpprv")
        var grpPrv: MutableList<GrpPrvBc3Model> = mutableListOf(),
        @SerializedName("itemtype")
        var itemtype: MutableList<ItemTypeModel> = mutableListOf(),
        @SerializedName("objacl")
        var objacl: List<ObjAclModel> = mutableListOf(),
        @SerializedName("obj")
        var obj: List<ObjModel> = mutableListOf(),
        @SerializedName("pricelvl")
        var pricelvl: List<PriceLvlBc3Model> = mutableListOf(),
        @SerializedName("reg")
        var reg: MutableList<RegBc3Model> = mutableListOf(),
        @SerializedName("tax")
        var tax: MutableList<TaxBc3Model> = mutableListOf(),
        @SerializedName("usr")
        var usr: MutableList<UsrBc3Model> = mutableListOf(),
        @SerializedName("usrset")
        var usrset: MutableList<UsrsetModel>? = mutableListOf(),
        @SerializedName("wh")
        var wh: MutableList<WhBc3Model> = mutableListOf(),
        @SerializedName("whprv")
        var whPrv: MutableList<WhPrvBc3Model>? = null,
        @SerializedName("branchprv")
        var branchPrv: MutableList<BranchPrvBc3Model>? = null,
        @SerializedName("cashprv")
        var cashPrv: MutableList<CashPrvBC3Model>? = null,
        @SerializedName("cash")
        var  cash: MutableList<CashModel> = mutableListOf(),
        @SerializedName("reg_districts")
        var  reg_districts : MutableList<DistrictResponse.DistrictModel> = mutableListOf(),
        @SerializedName("reg_regencies")
        var  reg_regencies: MutableList<RegencyModel> = mutableListOf(),
        @SerializedName("reg_provinces")
        var  reg_provinces: MutableList<ProvinceModel> = mutableListOf()
    ): Parcelable
}
