/*
 * Gson-mapped, parcelable page of business-partner type rows with status, message, paging counters
 * and bp_id/bptype_code pairs.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * page and total_page default to -1 and data to an empty list, so missing keys leave no nulls.
 */
@Parcelize
data class BpBpTypeBc3Response(
    @SerializedName("message")
    var msg: String = "",
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("page")
    var page: Int = -1,
    @SerializedName("total_page")
    var total_page: Int = -1,
    @SerializedName("data")
    var data: List<BpBpTypeBc3Model> = ArrayList()
) : Parcelable {

    /**
     * bpId falls back to -1 when bp_id is absent.
     */
    @Parcelize
    data class BpBpTypeBc3Model(
        @Expose
        @SerializedName("bp_id")
        var bpId: Int = -1,
        @Expose
        @SerializedName("bptype_code")
        var bptypeCode: String
    ) : Parcelable
}
