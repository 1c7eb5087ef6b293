/*
 * Holds a Gson-mapped record that links a cash id and a group id with a flag read from the JSON
 * key "enabled". It is parcelled as three ints in a fixed order and rebuilt by the Parcel
 * constructor that CREATOR calls.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashPrvBC3Model(
    @SerializedName("cash_id")
    var cashId: Int,
    @SerializedName("enabled")
    var enable: Boolean,
    @SerializedName("grp_id")
    var grpId: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cashId)
        // The flag is stored as 1 or 0 between the two ids, so the constructor must read it
        // second.
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(grpId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashPrvBC3Model> {
        override fun createFromParcel(parcel: Parcel): CashPrvBC3Model {
            return CashPrvBC3Model(parcel)
        }

        override fun newArray(size: Int): Array<CashPrvBC3Model?> {
            return arrayOfNulls(size)
        }
    }
}
