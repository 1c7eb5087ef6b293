/*
 * Carries a record's code, name, contact details, location fields and active flag, posted as JSON
 * under Gson keys. It crosses Android Parcels by writing and reading its eight fields in one
 * shared order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.post

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * email and regencyCode default to null and zipcode to an empty string, so callers may omit those
 * three.
 */
data class SrepBC3Post(
    @SerializedName("code")
    var code: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("regency_code")
    var regencyCode: String? = null,
    @SerializedName("zipcode")
    var zipcode: String="",
    @SerializedName("address")
    var address: String,
    @SerializedName("active")
    var active: Boolean,

    ) : Parcelable {
    /**
     * email and regencyCode are read without !!, matching their nullable types. The other strings
     * throw NullPointerException if a null was written in their slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(regencyCode)
        parcel.writeString(zipcode)
        parcel.writeString(address)
        // The boolean is stored as an int: true becomes 1 and false becomes 0. The constructor
        // maps it back with != 0, so any nonzero value reads as true.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SrepBC3Post> {
        override fun createFromParcel(parcel: Parcel): SrepBC3Post {
            return SrepBC3Post(parcel)
        }

        override fun newArray(size: Int): Array<SrepBC3Post?> {
            return arrayOfNulls(size)
        }
    }
}
