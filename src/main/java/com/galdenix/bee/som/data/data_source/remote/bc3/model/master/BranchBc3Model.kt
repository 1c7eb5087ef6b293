/*
 * Holds one branch record mapped by Gson from the JSON keys in its annotations and lets it travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order and encodings, because a Parcel is read back strictly in sequence. CREATOR
 * is the entry the platform uses to rebuild instances through that constructor.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BranchBc3Model (
    @SerializedName("id")
    @Expose
    var id: Int = -1,
    @SerializedName("code")
    @Expose
    var code: String,
    @SerializedName("name")
    @Expose
    var name: String,
    @SerializedName("version")
    @Expose
    var version: Int,
    @SerializedName("cmpname")
    @Expose
    var cmpName: String,
    @SerializedName("phone")
    @Expose
    var phone: String,
    @SerializedName("active")
    @Expose
    var active: Boolean = false,
    @SerializedName("fax")
    @Expose
    var fax: String,
    @SerializedName("address")
    @Expose
    var address: String,
    @SerializedName("taxregno")
    @Expose
    var noNpwp: String,
    @SerializedName("vatregno")
    @Expose
    var noPkp: String,
    @SerializedName("regency_code")
    @Expose
    var regencyCode: String?,
    @SerializedName("custdeft_id")
    @Expose
    var custdeft_id: Int?,
    @SerializedName("created_at")
    @Expose
    var createdAt: String,
    @SerializedName("created_by")
    @Expose
    var createdBy: Int,
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String,
    @SerializedName("updated_by")
    @Expose
    var updatedBy: Int
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side alone shifts every later read. Non-null strings are asserted
     * with !!, so a null there throws while unparcelling, whereas regencyCode is read as-is and
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        // a leading flag marks whether custdeft_id is present
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(version)
        parcel.writeString(cmpName)
        parcel.writeString(phone)
        // Booleans go out as an int, 1 for true and 0 for false, and the constructor treats any
        // non-zero value as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(fax)
        parcel.writeString(address)
        parcel.writeString(noNpwp)
        parcel.writeString(noPkp)
        parcel.writeString(regencyCode)
        // Copied to a local so the smart cast to Int holds, since the property is a mutable var. A
        // null writes only 0, while a value such as 42 writes 1 and then 42, taking two slots that
        // the constructor reads back the same way.
        val custdeftId = custdeft_id
        if (custdeftId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(custdeftId)
        }
        parcel.writeString(createdAt)
        parcel.writeInt(createdBy)
        parcel.writeString(updatedAt)
        parcel.writeInt(updatedBy)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchBc3Model> {
        override fun createFromParcel(parcel: Parcel): BranchBc3Model {
            return BranchBc3Model(parcel)
        }

        override fun newArray(size: Int): Array<BranchBc3Model?> {
            return arrayOfNulls(size)
        }
    }
}
