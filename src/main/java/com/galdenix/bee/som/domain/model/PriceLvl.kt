/*
 * Parcels a price level by writing its id, name, code and update time, and reading them back in
 * that same order.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A price level. Bp parcels it inline through CREATOR.
 */
data class PriceLvl(
    var id: Int,
    var name: String,
    var code: String,
    var updatedAt: Date
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(code)
        // updatedAt is non-null, so the read side casts it to Date without a null case.
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PriceLvl> {
        override fun createFromParcel(parcel: Parcel): PriceLvl = PriceLvl(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date
        )

        override fun newArray(size: Int): Array<PriceLvl?> = arrayOfNulls(size)
    }
}
