/*
 * Parcels the contact person. writeToParcel writes twelve fields in constructor order, and CREATOR
 * reads them back in that order. Only name is read with a non-null assertion, and the ids go
 * through writeValue. The update time is carried with Java serialization.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The contact person of a business partner. Bp parcels it inline through CREATOR.
 */
data class BpCont(
    var id: Int? = null,
    var bpId: Int? = null,
    var name: String = "",
    var greeting: String? = null,
    var address: String? = null,
    var phone: String? = null,
    var mobile: String? = null,
    var zipCode: String? = null,
    var email: String? = null,
    var note: String? = null,
    var cityCode: String? = null,
    var updatedAt: Date? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(bpId)
        parcel.writeString(name)
        parcel.writeString(greeting)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(mobile)
        parcel.writeString(zipCode)
        parcel.writeString(email)
        parcel.writeString(note)
        parcel.writeString(cityCode)
        // writeSerializable also carries a null, which is why the read side casts to Date? and not
        // to Date.
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BpCont> {
        /**
         * The order mirrors writeToParcel exactly; for example, mobile sits between phone and
         * zipCode in both, and swapping them would exchange the two numbers silently.
         */
        override fun createFromParcel(parcel: Parcel): BpCont = BpCont(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<BpCont?> = arrayOfNulls(size)
    }
}
