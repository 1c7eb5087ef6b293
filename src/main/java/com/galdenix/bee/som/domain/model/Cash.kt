/*
 * Holds a cash entry with an optional id plus code, name and type, and flattens it into an Android
 * Parcel. createFromParcel must read fields in the order writeToParcel writes them: the id flag,
 * the id only when the flag is 1, then the three strings.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Cash(
    var id: Int? = null,
    var code: String,
    var name: String,
    var type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cash> {
        override fun createFromParcel(parcel: Parcel): Cash {
            // A first int of 0 yields a null id without reading another int, while 1 followed by 7
            // yields id 7.
            return Cash(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Cash?> {
            return arrayOfNulls(size)
        }
    }
}
