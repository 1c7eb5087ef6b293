/*
 * Holds a record with a coordinate, a time, a picture path, a user, a reference type and number,
 * and upload and pending flags, plus an optional id and an optional nested Bp, and flattens it
 * into a Parcel. Each nullable field gets an int presence flag before its value, and
 * createFromParcel reads the fields back in exactly the order writeToParcel writes them.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Checkin (
    var id: Int? = null,
    var bpId: Int = -1,
    var coordinate: String,
    var time: Date = Date(),
    var picpath: String,
    var userId: String,
    var isuploaded: Boolean = false,
    var reftype: String,
    var refno: String,
    var bp: Bp? = null,
    var isPending: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // id!! is used because a mutable property is not smart-cast after the null check.
            parcel.writeInt(id!!)
        }

        parcel.writeInt(bpId)
        parcel.writeString(coordinate)
        parcel.writeSerializable(time)
        parcel.writeString(picpath)
        parcel.writeString(userId)
        parcel.writeInt(if (isuploaded) 1 else 0)
        parcel.writeString(reftype)
        parcel.writeString(refno)

        if (bp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Bp is written inline, so after reading flag 1, createFromParcel must hand the
            // same Parcel position to Bp.CREATOR.
            bp!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPending) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Checkin> {
        override fun createFromParcel(parcel: Parcel): Checkin {
            return Checkin(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) Bp.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Checkin?> {
            return arrayOfNulls(size)
        }
    }
}
