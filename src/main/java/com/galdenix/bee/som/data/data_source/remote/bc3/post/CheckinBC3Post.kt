/*
 * Holds a check-in payload whose JSON keys come from the Gson @SerializedName annotations and lets
 * it pass through Android Parcels. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.post

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckinBC3Post(
    @SerializedName("bp_id")
    var bpId: Int,
    @SerializedName("coordinate")
    var coordinate: String,
    @SerializedName("reftype")
    var reftype: String,
    @SerializedName("refno")
    var refno: String,
    @SerializedName("datetime")
    var datetime: String,
    @SerializedName("srep_id")
    var srepId: Int
) : Parcelable {
    /**
     * Reads two ints around four strings. Each string read uses !!, so a parcel holding a null at
     * any of those slots throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * The write order bpId, coordinate, reftype, refno, datetime, srepId must stay in step with
     * the parcel constructor, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bpId)
        parcel.writeString(coordinate)
        parcel.writeString(reftype)
        parcel.writeString(refno)
        parcel.writeString(datetime)
        parcel.writeInt(srepId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckinBC3Post> {
        override fun createFromParcel(parcel: Parcel): CheckinBC3Post {
            return CheckinBC3Post(parcel)
        }

        override fun newArray(size: Int): Array<CheckinBC3Post?> {
            return arrayOfNulls(size)
        }
    }
}
