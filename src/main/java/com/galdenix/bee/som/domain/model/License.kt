/*
 * Holds a license record with its number, an optional item and an optional expiry date, and makes
 * it Parcelable so Android can pass it between components. writeToParcel and the Parcel
 * constructor, reached through CREATOR, must keep the same field order.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class License(
    var id: Int? = null,
    var name: String,
    var licNumber: String,
    var item: String?,
    var licExp: Date?,
    var data: String
) : Parcelable {
    /**
     * licExp travels through Java serialization, so a null Date is written and read back as null.
     * name, licNumber and data are forced non-null with !!.
     */
    constructor(parcel: Parcel) : this(
        // nullable id is stored as a presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(licNumber)
        parcel.writeString(item)
        parcel.writeSerializable(licExp)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<License> {
        override fun createFromParcel(parcel: Parcel): License {
            return License(parcel)
        }

        override fun newArray(size: Int): Array<License?> {
            return arrayOfNulls(size)
        }
    }

}
