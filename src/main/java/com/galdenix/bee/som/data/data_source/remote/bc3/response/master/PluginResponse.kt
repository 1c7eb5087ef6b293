/*
 * Holds a message and two flags that Gson fills from JSON. It copies them through a Parcel as a
 * string followed by two ints, with each flag stored as 1 or 0.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PluginResponse(
    @SerializedName("message")
    var msg: String = "",

    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("data")
    var isData: Boolean = false
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: message first, then status, then the data flag; the
     * !! throws if a null message was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (isData) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PluginResponse> {
        override fun createFromParcel(parcel: Parcel): PluginResponse {
            return PluginResponse(parcel)
        }

        override fun newArray(size: Int): Array<PluginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
