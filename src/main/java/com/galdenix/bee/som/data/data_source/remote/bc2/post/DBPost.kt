/*
 * Holds a username and a dbname that Gson writes under "username" and "dbname", and that Android
 * can pass through a Parcel as two strings.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DBPost(
    @Expose
    @SerializedName("username")
    var username: String,

    @Expose
    @SerializedName("dbname")
    var dbname: String
) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them; a null string in the
     * parcel throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(dbname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DBPost> {
        override fun createFromParcel(parcel: Parcel): DBPost {
            return DBPost(parcel)
        }

        override fun newArray(size: Int): Array<DBPost?> {
            return arrayOfNulls(size)
        }
    }
}
