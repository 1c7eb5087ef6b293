/*
 * Holds a bill-payment reply's message and success flag, read from JSON by Gson and moved between
 * Android components as a Parcelable. The private constructor reads in the order writeToParcel
 * writes: the message string first, then the status as an int where nonzero means true.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillPayBC3Response(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Boolean
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Must match the constructor's read order, and the message goes first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillPayBC3Response> {
        override fun createFromParcel(parcel: Parcel): BillPayBC3Response {
            return BillPayBC3Response(parcel)
        }

        override fun newArray(size: Int): Array<BillPayBC3Response?> {
            return arrayOfNulls(size)
        }
    }
}
