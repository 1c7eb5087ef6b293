/*
 * Holds one tax entry for an item and makes it Parcelable so Android can pass it between
 * components. writeToParcel writes the fields in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so any change to one must be made to both.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ItemTax(
    var id: Int? = null,
    var itemCode: String?,
    var code: String?,
    var calcMtd: String,
    var expr: String,
    var exprNoReg: String,
    var itemId: Int?
) : Parcelable {
    /**
     * calcMtd, expr and exprNoReg are read with !!, so a parcel holding null in any of those slots
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        // nullable ints are stored as a presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local because a var property cannot be smart-cast to Int
        // after the null check.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(itemCode)
        parcel.writeString(code)
        parcel.writeString(calcMtd)
        parcel.writeString(expr)
        parcel.writeString(exprNoReg)
        val itemId = this.itemId
        if (itemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemTax> {
        override fun createFromParcel(parcel: Parcel): ItemTax {
            return ItemTax(parcel)
        }

        override fun newArray(size: Int): Array<ItemTax?> {
            return arrayOfNulls(size)
        }
    }

}
