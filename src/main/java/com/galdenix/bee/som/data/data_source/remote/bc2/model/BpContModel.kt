/*
 * Holds one contact record: ids, name, greeting, address, phone and mobile numbers, zip code,
 * email, note, three boolean address flags, a city code and two timestamps, filled from JSON keys
 * through Gson's SerializedName. It is a Parcelable so it can be passed between Android
 * components. writeToParcel flattens the fields in declaration order, and the nested Creator
 * rebuilds the object by reading them back in that same order, so the two sides must always change
 * together.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BpContModel(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("bp_id")
    var bpId: Int = -1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("greeting")
    var greeting: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("zipcode")
    var zipCode: String? = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("note")
    var note: String? = "",
    @SerializedName("isbilladdr")
    var isBillAddr: Boolean = false,
    @SerializedName("isshipaddr")
    var isShipAddr: Boolean = false,
    @SerializedName("ismainaddr")
    var isMainAddr: Boolean = false,
    @SerializedName("city_code")
    var cityCode: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("updated_at")
    var updatedAt: String,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(bpId)
        parcel.writeString(name)
        parcel.writeString(greeting)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(mobile)
        parcel.writeString(zipCode)
        parcel.writeString(email)
        parcel.writeString(note)
        // Each flag is stored as an int, 1 for true and 0 for false, and createFromParcel turns
        // any nonzero value back into true.
        parcel.writeInt(if (isBillAddr) 1 else 0)
        parcel.writeInt(if (isShipAddr) 1 else 0)
        parcel.writeInt(if (isMainAddr) 1 else 0)
        parcel.writeString(cityCode)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BpContModel> {
        override fun createFromParcel(parcel: Parcel): BpContModel {
            // Arguments are positional and follow the constructor's declaration order, which
            // matches the write order. name, email, cityCode, createdAt and updatedAt use !!, so a
            // null in any of those slots throws a NullPointerException while unparceling.
            return BpContModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BpContModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BpContModel> = Creator()
    }

}
