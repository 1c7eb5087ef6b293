/*
 * Holds a price level record with a nullable id, mapped from JSON through Gson and made Parcelable
 * for passing between Android components. writeToParcel and the Parcel constructor must agree on
 * field order. The nullable id adds a presence flag, so a second int for the id follows only when
 * the id is set.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PriceLvlBc3Model(
    @Expose @SerializedName("id") var id: Int?,
    @Expose @SerializedName("code") var code: String = "",
    @Expose @SerializedName("name") var name: String = "",
    @Expose @SerializedName("active") var active: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null id, otherwise the id follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local lets the null check smart-cast it; for example, id 7
        // writes 1 then 7, while a null id writes only 0.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PriceLvlBc3Model> {
        override fun createFromParcel(parcel: Parcel): PriceLvlBc3Model = PriceLvlBc3Model(parcel)
        override fun newArray(size: Int): Array<PriceLvlBc3Model?> = arrayOfNulls(size)
    }
}
