/*
 * Holds a record with a nullable id, a code, a name and a cash type code, read from JSON through
 * Gson and parceled for Android. A flag written before the id lets a null id survive the round
 * trip, while all three strings are required on both sides.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CashModel(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("code")
    var code: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("cashtype_code")
    var cashType : String
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable id is preceded by a presence flag (0 = null)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(cashType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CashModel> {
        override fun createFromParcel(parcel: Parcel): CashModel {
            return CashModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CashModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashModel> = Creator()
    }
}
