/*
 * Wraps a reply with a message, a status flag and a nested data object whose accar holds one int,
 * which Gson maps from the JSON key "value" onto nilai. Parceling is flattened: the outer writer
 * puts the message and the status as 1 or 0, then delegates to Data, which delegates to Accar,
 * which writes a single int. Reading walks the same chain through each CREATOR. No presence
 * markers are written, so data is non-null and the layout is always string, int, int.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BpAccDefaResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("data")
    var `data`: Data
):Parcelable{
    /**
     * Data.CREATOR consumes the next int directly as Accar's value, matching the order used in
     * writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        Data.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(if (status) 1 else 0)
        // For example, message "ok", status true and value 5 write "ok", 1 and then 5.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpAccDefaResponse> {
        override fun createFromParcel(parcel: Parcel): BpAccDefaResponse {
            return BpAccDefaResponse(parcel)
        }

        override fun newArray(size: Int): Array<BpAccDefaResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        @SerializedName("accar")
        var accar: Accar
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            Accar.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            accar.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The Kotlin name nilai differs from the JSON key "value", so only the SerializedName ties the
     * two together.
     */
    data class Accar(
        @SerializedName("value")
        var nilai: Int
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(nilai)
        }

        override fun describeContents(): Int {
            return 0
        }

        private constructor(parcel: Parcel) : this(
            parcel.readInt()
        ) {
        }
        companion object CREATOR : Parcelable.Creator<Accar> {
            override fun createFromParcel(parcel: Parcel): Accar {
                return Accar(parcel)
            }

            override fun newArray(size: Int): Array<Accar?> {
                return arrayOfNulls(size)
            }
        }

    }
}
