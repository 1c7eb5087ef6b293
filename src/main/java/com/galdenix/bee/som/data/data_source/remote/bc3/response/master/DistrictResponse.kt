/*
 * Gson reply with a paged district list. Unlike the province and regency replies, its row type
 * DistrictModel is declared here.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One page of districts; ret is the number of pages.
 */
data class DistrictResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("ret")
    var ret: Int = 0,
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * The page counters sit inside Data, beside the outer ret.
     */
    data class Data(
        @SerializedName("page")
        var page: Int = 0,
        @SerializedName("total_page")
        var total_page: Int = 0,
        @SerializedName("data")
        var data: List<DistrictModel> = listOf()
    )

    @Parcelize
    data class DistrictModel(
        @SerializedName("code")
        var code: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("regency_code")
        var regency_code: String = ""
    ) : Parcelable
}
