/*
 * Holds one tax entry that Gson maps from JSON, with an expr string and active and isdefault flags
 * defaulting to false, and carries it through an Android Parcel. Both directions must follow one
 * order: code, name, expr, then active and isdefault as ints.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TaxBc3Model(
    @SerializedName("code")
    @Expose
    var code: String = "",
    @SerializedName("name")
    @Expose
    var name: String = "",
    @SerializedName("expr")
    @Expose
    var expr: String = "",
    @SerializedName("active")
    @Expose
    var active: Boolean = false,
    @SerializedName("isdefault")
    @Expose
    var isdefault: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(expr)
        // Each flag becomes 1 or 0; reordering these two writes without reordering the reads would
        // swap active and isdefault.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (isdefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaxBc3Model> {
        override fun createFromParcel(parcel: Parcel): TaxBc3Model {
            // The three !! string reads rely on the non-null declarations keeping written strings
            // non-null.
            return TaxBc3Model(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<TaxBc3Model?> {
            return arrayOfNulls(size)
        }
    }
}
