/*
 * Wraps one page of outlet contacts under data.bpList; a missing data object or list reads as
 * empty, not null.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.galdenix.bee.som.data.data_source.remote.bc2.model.BpContModel
import com.google.gson.annotations.SerializedName

/**
 * One page of BC 2 outlet contacts.
 */
data class BpContResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * Each element is read as a BpContModel.
     */
    data class Data(
        @SerializedName("bpList")
        var bpList: List<BpContModel> = listOf()
    )
}
