/*
 * Lets one business-partner account travel through a Parcel. writeToParcel writes its eight fields
 * in constructor order, and CREATOR reads them back in that same order. The nullable ids go
 * through writeValue, the two term strings through writeString, and the default flag is written as
 * an int.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One account of a business partner: its currency and payment terms. Bp parcels its list of
 * accounts inline through CREATOR.
 */
data class BpAcc(
    var id: Int? = null,
    var bpId: Int? = null,
    var crcId: Int? = null,
    var purcTermType: String = "",
    var saleTermType: String = "",
    var isDefault: Boolean = false,
    var apDueDays: Int? = null,
    var arDueDays: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a type tag before the value, so a null id reads back as null and not
        // as 0.
        parcel.writeValue(id)
        parcel.writeValue(bpId)
        parcel.writeValue(crcId)
        parcel.writeString(purcTermType)
        parcel.writeString(saleTermType)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeValue(apDueDays)
        parcel.writeValue(arDueDays)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BpAcc> {
        /**
         * Reads are positional: a field added or moved in writeToParcel must be matched here, or
         * later values shift and the casts fail.
         */
        override fun createFromParcel(parcel: Parcel): BpAcc = BpAcc(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int): Array<BpAcc?> = arrayOfNulls(size)
    }
}
