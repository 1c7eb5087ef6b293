/*
 * Holds a Gson-mapped record that links a branch id and a group id with an enable flag. It is
 * parcelled as three ints in a fixed order and rebuilt by the Parcel constructor that CREATOR
 * calls.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BranchPrvBc3Model (
    @SerializedName("branch_id")
    var branchId: Int,
    @SerializedName("enable")
    var enable: Boolean,
    @SerializedName("grp_id")
    var grpId: Int,
) : Parcelable {
    /**
     * Reads the ints in write order: the branch id, then the flag (non-zero means true), then the
     * group id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(branchId)
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(grpId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchPrvBc3Model> {
        override fun createFromParcel(parcel: Parcel): BranchPrvBc3Model {
            return BranchPrvBc3Model(parcel)
        }

        override fun newArray(size: Int): Array<BranchPrvBc3Model?> {
            return arrayOfNulls(size)
        }
    }
}
