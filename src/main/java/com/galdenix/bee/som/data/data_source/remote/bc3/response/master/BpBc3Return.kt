package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BpBc3Return(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: DataErr? = null
) : Parcelable {

    /**
     * Here id is read from the JSON key "failed", not "id"; code starts as an empty list, so it is
     * not null when that key is absent. bp holds the server's id of each saved outlet by code.
     */
    @Parcelize
    data class DataErr(
        @SerializedName("failed")
        var id: Int? = null,
        @SerializedName("code")
        var code: ArrayList<String> = ArrayList(),
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("bp")
        var bp: ArrayList<BpCodeReturn> = ArrayList()
    ) : Parcelable


    @Parcelize
    data class BpCodeReturn(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("code")
        var code: String? = null
    ) : Parcelable
}
