/*
 * Holds an optional id, a branch id, an enabled flag and a grp_id. It flattens them into a Parcel
 * so the object can move between Android components. CREATOR rebuilds the object by reading ints
 * in the exact order writeToParcel writes them, and a nonzero flag marks a present id.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BranchPrv(
    var id: Int?,
    var branch_id: Int,
    var enable: Boolean,
    var grp_id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable id is written as a presence flag followed by the value
        val currentId = id
        if (currentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentId)
        }
        parcel.writeInt(branch_id)
        // The boolean is stored as an int, 1 for true and 0 for false. On reading, any nonzero int
        // becomes true, so a value of 5 would also come back as true.
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(grp_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchPrv> {
        override fun createFromParcel(parcel: Parcel): BranchPrv {
            return BranchPrv(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                branch_id = parcel.readInt(),
                enable = parcel.readInt() != 0,
                grp_id = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BranchPrv?> {
            return arrayOfNulls(size)
        }
    }
}
