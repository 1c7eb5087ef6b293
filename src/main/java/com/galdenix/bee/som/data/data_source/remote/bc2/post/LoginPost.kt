/*
 * Holds a username and a password, both empty by default, and moves them through a Parcel as two
 * strings in that order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.post

import android.os.Parcel
import android.os.Parcelable

data class LoginPost(
    var username: String = "",
    var password: String = ""
) : Parcelable {
    /**
     * A null string in the parcel makes the !! check throw instead of falling back to the empty
     * defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoginPost> {
        override fun createFromParcel(parcel: Parcel): LoginPost {
            return LoginPost(parcel)
        }

        override fun newArray(size: Int): Array<LoginPost?> {
            return arrayOfNulls(size)
        }
    }
}
