/*
 * Holds a salesman's record and parcels it by hand. writeToParcel writes the ten fields in
 * constructor order and CREATOR reads them back in that same order, so a field added to one side
 * must be added to the other at the same position.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A salesman. RegNew parcels it inline through CREATOR.
 */
data class Srep(
    var id: Int?,
    var code: String,
    var name: String,
    var cityCode: String?,
    var address: String?,
    var zipCode: String?,
    var phone: String?,
    var mobile: String?,
    var email: String?,
    var active: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used for id so that a null id survives; createFromParcel reads it back
        // with readValue as Int?.
        parcel.writeValue(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(cityCode)
        parcel.writeString(address)
        parcel.writeString(zipCode)
        parcel.writeString(phone)
        parcel.writeString(mobile)
        parcel.writeString(email)
        // active is sent as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Srep> {
        /**
         * Reads are positional. code and name are read with !!, so a parcel built by anything
         * other than writeToParcel must not carry null in those two slots.
         */
        override fun createFromParcel(parcel: Parcel): Srep = Srep(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Srep?> = arrayOfNulls(size)
    }
}
