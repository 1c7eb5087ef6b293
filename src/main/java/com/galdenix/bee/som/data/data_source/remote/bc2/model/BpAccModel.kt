/*
 * Holds one outlet account as Gson reads it from the JSON keys, and moves it between Android
 * components as a Parcel. writeToParcel stores the five fields, the Parcel constructor reads them
 * back in that order, and CREATOR hands that constructor to the platform.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A BC 2 outlet account. Written and read field by field in the same order.
 */
data class BpAccModel(
    @SerializedName("bp_id")
    var bp_id: Int = -1,
    @SerializedName("crc_id")
    var crc_id: Int = -1,
    @SerializedName("purcTermType")
    var purcTermType: String = "",
    @SerializedName("saleTermType")
    var saleTermType: String = "",
    @SerializedName("isdefault")
    var isdefault: Boolean = false
) : Parcelable {
    /**
     * Both strings are asserted non-null, so a parcel holding a null string in those slots throws
     * here; any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bp_id)
        parcel.writeInt(crc_id)
        parcel.writeString(purcTermType)
        parcel.writeString(saleTermType)
        // The flag is stored as 1 or 0, which the constructor turns back into a Boolean with != 0.
        parcel.writeInt(if (isdefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpAccModel> {
        override fun createFromParcel(parcel: Parcel): BpAccModel {
            return BpAccModel(parcel)
        }

        override fun newArray(size: Int): Array<BpAccModel?> {
            return arrayOfNulls(size)
        }
    }
}
