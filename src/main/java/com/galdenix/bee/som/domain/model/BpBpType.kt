/*
 * Defines a record tying a bpId to a type code and an update time, which Android can pass between
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order:
 * id flag, optional id, bpId, bpTypeCode, updatedAt. The timestamp goes through Java
 * serialization.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BpBpType(
    var id: Int? = null,
    var bpId: Int,
    var bpTypeCode: String,
    var updatedAt: Date
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Nullable id is written as a presence flag followed by the value
            val currentId = id
            if (currentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentId)
            }
            writeInt(bpId)
            writeString(bpTypeCode)
            writeSerializable(updatedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpBpType> {
        /**
         * The first int is the presence flag, so the id is read only when that flag is nonzero.
         * This throws if the stored code string is null or the serialized value is not a Date.
         */
        override fun createFromParcel(parcel: Parcel): BpBpType = BpBpType(
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            bpId = parcel.readInt(),
            bpTypeCode = parcel.readString()!!,
            updatedAt = parcel.readSerializable() as Date
        )

        override fun newArray(size: Int): Array<BpBpType?> = arrayOfNulls(size)
    }
}
