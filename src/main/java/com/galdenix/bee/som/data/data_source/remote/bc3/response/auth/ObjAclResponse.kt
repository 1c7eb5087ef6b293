/*
 * Holds an access-list reply with a status flag, a message and a list of entries, each pairing an
 * acstype with an acsval and an enabled flag.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.auth

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills fields by reflection, so a missing data key can still leave this non-null list null.
 */
@Parcelize
data class ObjAclResponse(
    @SerializedName("data")
    @Expose
    var `data`: List<Data>,
    @SerializedName("message")
    @Expose
    var message: String,
    @SerializedName("status")
    @Expose
    var status: Boolean
) : Parcelable {

    /**
     * Data must itself be Parcelable so Parcelize can write the list.
     */
    @Parcelize
    data class Data(
        @SerializedName("acstype")
        @Expose
        var acstype: String,
        @SerializedName("acsval")
        @Expose
        var acsval: String,
        @SerializedName("enabled")
        @Expose
        var enabled: Boolean
    ) : Parcelable
}
