/*
 * Links one outlet, by bp_id, to one type code, with the server's update time kept as text; a
 * missing bp_id stays -1.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.model

import com.google.gson.annotations.SerializedName

data class BpBpTypeModel(
    @SerializedName("bp_id")
    var bp_id: Int = -1,
    @SerializedName("bpTypeCode")
    var bpTypeCode: String = "",
    @SerializedName("updatedAt")
    var updatedAt: String = ""
)
