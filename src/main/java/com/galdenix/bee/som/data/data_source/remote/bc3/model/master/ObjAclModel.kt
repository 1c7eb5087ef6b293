/*
 * Carries one object access rule that Gson decodes from the obj_code, acstype, enabled and acsval
 * keys, and round-trips it through an Android Parcel. Every string here is non-null, so the reader
 * asserts each one with !!.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ObjAclModel(
    @Expose
    @SerializedName("obj_code")
    var objCode: String = "",

    @Expose
    @SerializedName("acstype")
    var acstype: String = "",

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false,

    @Expose
    @SerializedName("acsval")
    var acsval: String = "",
) : Parcelable {
    /**
     * The order mirrors writeToParcel: objCode, acstype, the enabled flag as an int (nonzero means
     * true), then acsval.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objCode)
        parcel.writeString(acstype)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(acsval)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjAclModel> {
        override fun createFromParcel(parcel: Parcel): ObjAclModel {
            return ObjAclModel(parcel)
        }

        override fun newArray(size: Int): Array<ObjAclModel?> {
            return arrayOfNulls(size)
        }
    }
}
