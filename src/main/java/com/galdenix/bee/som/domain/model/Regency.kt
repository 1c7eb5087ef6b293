/*
 * Makes a regency record with a code, name, province code and active flag, transferable as an
 * Android Parcelable. The constructor reads the fields in the same order writeToParcel writes
 * them.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Regency(
    var code: String,
    var name: String,
    var provinceCode: String,
    var isActive: Boolean
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(provinceCode)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0. The constructor
        // reads any nonzero value as true.
        parcel.writeInt(if(isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Regency> {
        override fun createFromParcel(parcel: Parcel): Regency {
            return Regency(parcel)
        }

        override fun newArray(size: Int): Array<Regency?> {
            return arrayOfNulls(size)
        }
    }
}
