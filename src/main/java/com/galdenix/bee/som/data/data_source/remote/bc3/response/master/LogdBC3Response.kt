/*
 * Wraps the single Boolean status of a Gson-parsed response and makes it Parcelable.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LogdBC3Response (
    @SerializedName("status")
    var status: Boolean
): Parcelable {
    /**
     * The status is stored as an int. Any nonzero value reads back as true, so the 1 or 0 written
     * below round-trips exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogdBC3Response> {
        override fun createFromParcel(parcel: Parcel): LogdBC3Response {
            return LogdBC3Response(parcel)
        }

        override fun newArray(size: Int): Array<LogdBC3Response?> {
            return arrayOfNulls(size)
        }
    }
}
