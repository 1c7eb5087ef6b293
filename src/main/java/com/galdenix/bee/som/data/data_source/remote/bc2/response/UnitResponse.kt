/*
 * Gson reply whose unit rows sit one level down, under data.unit, not directly under data.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.galdenix.bee.som.data.data_source.remote.bc2.model.UnitModel
import com.google.gson.annotations.SerializedName

/**
 * One page of BC 2 item units.
 */
data class UnitResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * An absent unit key leaves an empty list.
     */
    data class Data(
        @SerializedName("unit")
        var unit: List<UnitModel> = listOf()
    )
}
