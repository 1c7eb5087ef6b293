/*
 * Parcels a partner address. writeToParcel writes its seventeen fields in constructor order, and
 * CREATOR reads them back in the same positions. The ids go through writeValue so a null survives,
 * the three address flags are written as ints, and every string, nullable or not, goes through
 * writeString.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An address of a business partner. Bp parcels its list of addresses inline through CREATOR.
 */
data class BpAddr(
    var id: Int? = null,
    var bpId: Int? = null,
    var name: String = "",
    var greeting: String? = "",
    var address: String = "",
    var phone: String? = "",
    var zipCode: String? = "",
    var email: String? = "",
    var note: String? = "",
    var coordinate: String? = "",
    var isBillAddr: Boolean = false,
    var isShipAddr: Boolean = false,
    var isMainAddr: Boolean = false,
    var provinceCode: String = "",
    var regencyCode: String? = "",
    var cityCode: String? = "",
    var districtCode: String = ""
) : Parcelable {

    /**
     * createFromParcel reads positionally, so inserting a field here without the same insertion
     * there shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(bpId)
        parcel.writeString(name)
        parcel.writeString(greeting)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(zipCode)
        parcel.writeString(email)
        parcel.writeString(note)
        parcel.writeString(coordinate)
        // Each flag takes one int, 1 for true and 0 for false, and is read back with readInt() !=
        // 0 in the same bill, ship, main order.
        parcel.writeInt(if (isBillAddr) 1 else 0)
        parcel.writeInt(if (isShipAddr) 1 else 0)
        parcel.writeInt(if (isMainAddr) 1 else 0)
        parcel.writeString(provinceCode)
        parcel.writeString(regencyCode)
        parcel.writeString(cityCode)
        parcel.writeString(districtCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BpAddr> {
        /**
         * name, address, provinceCode and districtCode are read with !! to match their non-null
         * types. A null written for greeting or another nullable string reads back as null, not as
         * the empty-string default of the constructor.
         */
        override fun createFromParcel(parcel: Parcel): BpAddr = BpAddr(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!
        )

        /**
         * Entries of the returned array start as null until filled.
         */
        override fun newArray(size: Int): Array<BpAddr?> = arrayOfNulls(size)
    }
}
