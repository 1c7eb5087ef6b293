/*
 * Carries one license string, which Gson writes under "license" and which is written to or rebuilt
 * from a Parcel as a single string.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DetachPost(
    @SerializedName("license")
    var license: String
) : Parcelable {
    /**
     * Throws a NullPointerException if the parcel holds a null string where the license should be.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(license)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetachPost> {
        override fun createFromParcel(parcel: Parcel): DetachPost {
            return DetachPost(parcel)
        }

        override fun newArray(size: Int): Array<DetachPost?> {
            return arrayOfNulls(size)
        }
    }
}
