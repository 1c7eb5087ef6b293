/*
 * Maps the licence reply: a status, an optional message, and a data object that defaults to an
 * empty one, so a reply without data still reads.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the BC 2 licence registration: the licence the device now holds.
 */
data class LicenseResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * id and item may be null, and expDate is kept as the text sent and may be null too;
     * serialNumber is read from the key serial_number.
     */
    data class Data(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("serial_number")
        var serialNumber: String = "",
        @SerializedName("item")
        var item: String? = null,
        @SerializedName("expdate")
        var expDate: String? = null,
        @SerializedName("data")
        var data: String = ""
    )
}
