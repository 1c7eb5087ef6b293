/*
 * Holds wh_id, grp_id and an enable flag read from JSON, and moves them through a Parcel as three
 * Ints in the order wh_id, enable as 1 or 0, grp_id.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WhPrvBc3Model(
    @SerializedName("wh_id")
    var wh_id: Int,
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("grp_id")
    var grp_id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(wh_id)
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(grp_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhPrvBc3Model> {
        /**
         * Reads back in write order. Any nonzero Int becomes enable = true. No field is nullable,
         * so no presence flags are read.
         */
        override fun createFromParcel(parcel: Parcel): WhPrvBc3Model {
            return WhPrvBc3Model(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WhPrvBc3Model?> {
            return arrayOfNulls(size)
        }
    }

}
