/*
 * Holds a status flag and a total page count that Gson fills from JSON. It writes both to a Parcel
 * as two ints, the status as 1 or 0 followed by the count, and the Parcel constructor reads them
 * back in that same order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PageCountBc3Response(
    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("total_page")
    var totalPage: Int = 0
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageCountBc3Response> {
        override fun createFromParcel(parcel: Parcel): PageCountBc3Response {
            return PageCountBc3Response(parcel)
        }

        override fun newArray(size: Int): Array<PageCountBc3Response?> {
            return arrayOfNulls(size)
        }
    }
}
