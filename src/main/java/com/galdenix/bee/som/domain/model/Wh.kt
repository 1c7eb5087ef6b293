/*
 * Holds a warehouse record and parcels it by hand. writeToParcel and CREATOR handle id, code, name
 * and active in the same order, so both sides must change together.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A warehouse. RegNew parcels it inline through CREATOR.
 */
data class Wh(
    var id: Int,
    var code: String,
    var name: String,
    var active: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        // active goes as 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Wh> {
        override fun createFromParcel(parcel: Parcel): Wh = Wh(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Wh?> = arrayOfNulls(size)
    }
}
