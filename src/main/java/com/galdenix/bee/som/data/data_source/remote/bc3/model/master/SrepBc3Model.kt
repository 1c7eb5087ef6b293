/*
 * Holds one SrepBc3Model record that Gson maps from JSON and carries through an Android Parcel;
 * note that the JSON key regency_code lands in cityCode. The write and read sides mirror each
 * other field by field: an optional id, two required strings, six optional strings, then active as
 * an int.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SrepBc3Model(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("code")
    var code: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("regency_code")
    var cityCode: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("zipcode")
    var zipCode: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("mobile")
    var mobile: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("active")
    var active: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether an id follows
        val id = id
        // For id 42 the parcel gets 1 then 42, while for null it gets only 0, so the reader
        // consumes either one int or two.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Code and name are non-null, so the reader's !! on these two strings cannot fail for a
        // parcel written here.
        parcel.writeString(code)
        parcel.writeString(name)
        // The optional strings may be written as null, and the reader takes them without !! so
        // null comes back as null.
        parcel.writeString(cityCode)
        parcel.writeString(address)
        parcel.writeString(zipCode)
        parcel.writeString(phone)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SrepBc3Model> {
        override fun createFromParcel(parcel: Parcel): SrepBc3Model {
            // Kotlin evaluates arguments left to right, so the flag is read before the id and
            // every later read follows the write order.
            return SrepBc3Model(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SrepBc3Model?> {
            return arrayOfNulls(size)
        }
    }
}
