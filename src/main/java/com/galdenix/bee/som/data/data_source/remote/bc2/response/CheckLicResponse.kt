package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the BC 2 licence check: the expiry date ("yyyy-MM-dd") and the licence state as text.
 */
data class CheckLicResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: Data? = null
) {
    data class Data(
        @SerializedName("expDate")
        var expDate: String? = null,
        @SerializedName("data")
        var data: String? = null
    )
}
