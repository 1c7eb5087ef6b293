/*
 * Holds one group privilege record that Gson decodes from JSON keys such as obj_code and grp_id,
 * and that Android can pass between components as a Parcelable. CREATOR hands each parcel to the
 * secondary constructor. That constructor reads the fields back in exactly the order writeToParcel
 * writes them, so a new field must go in the same position in both.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GrpPrvBc3Model(
    @Expose
    @SerializedName("obj_code")
    var objCode: String = "",

    @Expose
    @SerializedName("acstype")
    var acsType: String = "",

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false,

    @Expose
    @SerializedName("acsval")
    var acsVal: String?,

    @Expose
    @SerializedName("grp_id")
    var grpId: Int = -1,

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String?
) : Parcelable {
    /**
     * Non-null strings are read with !!, so a null in those slots throws. acsVal and updatedAt are
     * read without it because they are written as nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objCode)
        parcel.writeString(acsType)
        // The Boolean travels as an int. True is written as 1, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(acsVal)
        parcel.writeInt(grpId)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrpPrvBc3Model> {
        override fun createFromParcel(parcel: Parcel): GrpPrvBc3Model {
            return GrpPrvBc3Model(parcel)
        }

        override fun newArray(size: Int): Array<GrpPrvBc3Model?> {
            return arrayOfNulls(size)
        }
    }
}
