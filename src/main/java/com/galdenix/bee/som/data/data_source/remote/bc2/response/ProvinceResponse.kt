/*
 * Gson reply wrapping a paged list of provinces in a nested Data object, using the BC 3
 * ProvinceModel for each row.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.ProvinceModel
import com.google.gson.annotations.SerializedName

/**
 * One page of provinces; ret is the number of pages.
 */
data class ProvinceResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("ret")
    var ret: Int = 0,
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * page and total_page sit inside this object, beside the outer ret. An absent data key leaves
     * an empty list.
     */
    data class Data(
        @SerializedName("page")
        var page: Int = 0,
        @SerializedName("total_page")
        var total_page: Int = 0,
        @SerializedName("data")
        var data: List<ProvinceModel> = listOf()
    )
}
