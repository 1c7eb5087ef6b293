/*
 * Parcels a branch record. writeToParcel writes its fifteen fields in constructor order, and
 * CREATOR reads them back in the same order. All fields except custDeftId are non-null, so ints
 * and longs are written raw, strings are read back with !!, and the status and active flags become
 * 1 or 0.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A branch of the company. createdAt and updatedAt are epoch milliseconds. RegNew parcels it
 * inline through CREATOR.
 */
data class Branch(
    var id: Int,
    var code: String,
    var name: String,
    var version: Int,
    var cmpName: String,
    var cmpPhone: String,
    var status: Boolean,
    var active: Boolean,
    var cmpAddress: String,
    var cmpFax: String,
    var custDeftId: Int?,
    var createdAt: Long,
    var createdBy: Int,
    var updatedAt: Long,
    var updatedBy: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(version)
        parcel.writeString(cmpName)
        parcel.writeString(cmpPhone)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(cmpAddress)
        parcel.writeString(cmpFax)
        // custDeftId is the only nullable number, so it goes through writeValue, which keeps null
        // distinct from 0.
        parcel.writeValue(custDeftId)
        // The timestamps need writeLong: epoch milliseconds, around 1.7 × 10^12, are far above the
        // Int limit of about 2.1 × 10^9.
        parcel.writeLong(createdAt)
        parcel.writeInt(createdBy)
        parcel.writeLong(updatedAt)
        parcel.writeInt(updatedBy)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Branch> {
        /**
         * Primitive reads carry no type tag, so swapping readLong and readInt here would misread
         * bytes without any error.
         */
        override fun createFromParcel(parcel: Parcel): Branch = Branch(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Branch?> = arrayOfNulls(size)
    }
}
