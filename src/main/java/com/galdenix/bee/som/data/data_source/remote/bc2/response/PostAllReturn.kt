/*
 * Maps a status-and-message reply from JSON through Gson and makes it Parcelable so it can be
 * passed between Android components. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostAllReturn(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("message")
    var message: String = "")
    : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as an int, 1 for true and 0 for false. The constructor reads any
        // nonzero value back as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostAllReturn> {
        override fun createFromParcel(parcel: Parcel): PostAllReturn {
            return PostAllReturn(parcel)
        }

        override fun newArray(size: Int): Array<PostAllReturn?> {
            return arrayOfNulls(size)
        }
    }
}
