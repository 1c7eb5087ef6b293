/*
 * Holds three values, branchId, enable and grpId, read from JSON through Gson and sent between
 * Android components as a Parcelable, with the write and read sides mirroring each other field by
 * field.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BranchPrvModel(
    @SerializedName("branch_id")
    var branchId : Int,
    @SerializedName("enable")
    var enable : Boolean,
    @SerializedName("grp_id")
    var grpId : Int,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(branchId)
        // The boolean travels as an int, 1 for true and 0 for false, and Creator reads any nonzero
        // value as true, so it must stay between the two plain ints.
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(grpId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BranchPrvModel> {
        override fun createFromParcel(parcel: Parcel): BranchPrvModel {
            return BranchPrvModel(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BranchPrvModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchPrvModel> = Creator()
    }
}
