/*
 * Holds a record of an id, a usr_id, a settype string and an optional integer that the JSON sends
 * as "val", exposed here as value. The record is carried through an Android Parcel in the order
 * id, usr_id, settype, value. Each nullable Int gets a 0/1 presence flag first, and its value Int
 * is written only after a 1.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UsrsetModel(
    @SerializedName("id")
    @Expose
    var id: Int?,
    @SerializedName("usr_id")
    @Expose
    var usr_id: Int = -1,

    @SerializedName("settype")
    @Expose
    var settype: String = "",

    @SerializedName("val")
    @Expose
    var value: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeInt(usr_id)
        parcel.writeString(settype)

        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value!!.toInt())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsrsetModel> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order. A 0 flag
         * yields null without reading another Int. For example, flag 0 for value ends the read
         * there.
         */
        override fun createFromParcel(parcel: Parcel): UsrsetModel {
            // nullable ints are preceded by a presence flag
            return UsrsetModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<UsrsetModel?> {
            return arrayOfNulls(size)
        }
    }
}
