/*
 * Holds a link between a cash_id and a grp_id with an enable switch, and flattens it into a Parcel
 * entirely as ints. The read order in createFromParcel mirrors the write order, starting with the
 * id presence flag.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CashPrv(
    var id: Int?,
    var cash_id: Int,
    var enable: Boolean,
    var grp_id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(cash_id)
        // The Boolean is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(grp_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashPrv> {
        override fun createFromParcel(parcel: Parcel): CashPrv {
            return CashPrv(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CashPrv?> {
            return arrayOfNulls(size)
        }
    }
}
