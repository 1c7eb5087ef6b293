package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * A unit of an item: idx orders the units of one item and conv is how many base units it holds.
 * stokWh is filled in by the stock lookups, not stored. Stock and Item parcel their units inline
 * through CREATOR.
 */
data class Unit(
    var id: Int,
    var itemId: Int,
    var idx: Int,
    var unit: String,
    var conv: BigDecimal,
    var stokWh: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(itemId)
        parcel.writeInt(idx)
        parcel.writeString(unit)
        parcel.writeSerializable(conv)
        parcel.writeSerializable(stokWh)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Unit> {
        override fun createFromParcel(parcel: Parcel): Unit = Unit(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal
        )

        override fun newArray(size: Int): Array<Unit?> = arrayOfNulls(size)
    }
}
