/*
 * Carries one record of six fields that maps to JSON keys through Gson annotations and can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order. CREATOR sends
 * every unparcel request to that constructor.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ObjModel(
    @Expose @SerializedName("code") var code: String = "",
    @Expose @SerializedName("up_code") var upCode: String = "",
    @Expose @SerializedName("modul_code") var modulCode: String = "",
    @Expose @SerializedName("name") var name: String = "",
    @Expose @SerializedName("mnemonic") var mnemonic: String = "",
    @Expose @SerializedName("level") var level: Int = -1
) : Parcelable {

    /**
     * Reads values strictly in the order writeToParcel wrote them, so reordering either side
     * shifts every later field into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(upCode)
        parcel.writeString(modulCode)
        parcel.writeString(name)
        parcel.writeString(mnemonic)
        parcel.writeInt(level)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ObjModel> {
        override fun createFromParcel(parcel: Parcel): ObjModel = ObjModel(parcel)
        override fun newArray(size: Int): Array<ObjModel?> = arrayOfNulls(size)
    }
}
