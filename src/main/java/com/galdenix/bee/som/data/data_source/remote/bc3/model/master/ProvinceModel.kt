/*
 * Holds a province code, name and active flag, mapped from JSON through Gson and made Parcelable,
 * with writeToParcel and the Parcel constructor sharing one field order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProvinceModel(
    @Expose @SerializedName("code") var code: String = "",
    @Expose @SerializedName("name") var name: String = "",
    @Expose @SerializedName("active") var active: Boolean = false,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // The active flag goes out as 1 or 0, and the constructor turns any nonzero int back into
        // true, so the flag survives the round trip.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProvinceModel> {
        override fun createFromParcel(parcel: Parcel): ProvinceModel = ProvinceModel(parcel)

        override fun newArray(size: Int): Array<ProvinceModel?> = arrayOfNulls(size)

    }
}
