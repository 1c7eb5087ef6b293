/*
 * Carries a single logout token, serialized by Gson under the "token" key and passed between
 * Android components as a Parcelable whose read and write sides handle just that one string.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogoutPost(
    @SerializedName("token")
    var token: String = ""
) : Parcelable {
    /**
     * The non-null assertion throws if the parcel yields null here; writeToParcel always writes
     * the non-null token, so matching parcels read back fine.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogoutPost> {
        override fun createFromParcel(parcel: Parcel): LogoutPost {
            return LogoutPost(parcel)
        }

        override fun newArray(size: Int): Array<LogoutPost?> {
            return arrayOfNulls(size)
        }
    }
}
