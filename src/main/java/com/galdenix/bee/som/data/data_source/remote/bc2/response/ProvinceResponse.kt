package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.ProvinceModel
import com.google.gson.annotations.SerializedName

data class ProvinceResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<ProvinceModel> = listOf()
)
