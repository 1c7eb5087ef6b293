/*
 * Describes an item type that Gson decodes from keys such as code, isstock and idx, and flattens
 * it into an Android Parcel. writeToParcel and the Parcel constructor must agree field by field on
 * order and type: two strings, then three flags as ints, then idx.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemTypeModel(
    @Expose
    @SerializedName("code")
    var code: String = "",

    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("isstock")
    var isStock: Boolean = false,

    @Expose
    @SerializedName("issale")
    var issale: Boolean = false,

    @Expose
    @SerializedName("usepid")
    var usepid: Boolean = false,

    @Expose
    @SerializedName("idx")
    var idx: Int = -1
) : Parcelable {
    /**
     * The three readInt() != 0 calls rebuild isStock, issale and usepid in that order. Swapping
     * two writes would silently swap the flags, since all three are ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(if (isStock) 1 else 0)
        parcel.writeInt(if (issale) 1 else 0)
        parcel.writeInt(if (usepid) 1 else 0)
        // idx is written unchanged, so the -1 default survives a round trip as -1.
        parcel.writeInt(idx)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemTypeModel> {
        override fun createFromParcel(parcel: Parcel): ItemTypeModel {
            return ItemTypeModel(parcel)
        }

        override fun newArray(size: Int): Array<ItemTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
