/*
 * Wraps one page of outlet type links under data.bpList; a missing data object or list reads as
 * empty, not null.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.galdenix.bee.som.data.data_source.remote.bc2.model.BpBpTypeModel
import com.google.gson.annotations.SerializedName

/**
 * One page of BC 2 outlet types.
 */
data class BpBpTypeResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * Uses the same bpList nesting as the address and contact pages.
     */
    data class Data(
        @SerializedName("bpList")
        var bpList: List<BpBpTypeModel> = listOf()
    )
}
