package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import com.google.gson.annotations.SerializedName

/**
 * Reply of a check-in upload: the server's id for the check-in, which its image is sent under.
 */
data class CheckinBC3Response(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: Data = Data()
) {
    data class Data(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("bp_id")
        var bpId: Int? = null
    )
}
