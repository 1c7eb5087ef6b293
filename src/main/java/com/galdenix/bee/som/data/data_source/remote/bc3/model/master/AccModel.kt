/*
 * Holds an account record decoded by Gson from JSON keys such as "code", "upid" and "accbal", and
 * flattens it into a Parcel for passing between Android components. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them, or every later field shifts.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AccModel(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("code")
    var cityCode: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("upid")
    var upId: Int,
    @SerializedName("version")
    var version: Int,
    @SerializedName("accbal")
    var accbal: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("active")
    var active: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null id; otherwise the id follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Writes id as a presence flag plus value: id 5 writes 1 then 5, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(cityCode)
        parcel.writeString(name)
        parcel.writeInt(upId)
        parcel.writeInt(version)
        // Serializable form lets a null balance survive the round trip, read back by the cast to
        // BigDecimal?.
        parcel.writeSerializable(accbal)
        // Stored as an int, 1 for true and 0 for false; reading treats any nonzero value as true.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccModel> {
        override fun createFromParcel(parcel: Parcel): AccModel {
            return AccModel(parcel)
        }

        override fun newArray(size: Int): Array<AccModel?> {
            return arrayOfNulls(size)
        }
    }
}
