/*
 * Holds one regency record that Gson maps from the JSON keys named in the annotations, and carries
 * it through an Android Parcel. writeToParcel and CREATOR.createFromParcel must visit fields in
 * the same order, three strings then active as an int, or each read picks up the wrong value.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegencyModel(
    @SerializedName("code")
    @Expose
    var code: String = "",
    @SerializedName("name")
    @Expose
    var name: String = "",
    @SerializedName("province_code")
    @Expose
    var provinceCode: String = "",
    @SerializedName("active")
    @Expose
    var active: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(provinceCode)
        // Active is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegencyModel> {
        override fun createFromParcel(parcel: Parcel): RegencyModel {
            // Each string read uses !!, which holds because the declared String fields are never
            // written as null.
            return RegencyModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<RegencyModel?> {
            return arrayOfNulls(size)
        }
    }
}
