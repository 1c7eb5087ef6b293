/*
 * Holds an attachment record that ties a stored object, given by bucket and object key, to a
 * referenced item, and lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with a presence flag in front
 * of the nullable id.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BpAttachment (
    var id : Int? = null,
    var refid : Int,
    var reftype : String,
    var url : String?,
    var bucket : String,
    var objkey : String,
    var caption : String,
    var description : String?
) : Parcelable {

    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a single 0; otherwise a 1 flag precedes the value.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(this.refid)
        parcel.writeString(this.reftype)
        parcel.writeString(this.url)
        parcel.writeString(this.bucket)
        parcel.writeString(this.objkey)
        parcel.writeString(this.caption)
        parcel.writeString(this.description)
    }

    companion object CREATOR : Parcelable.Creator<BpAttachment>{

        override fun createFromParcel(parcel: Parcel): BpAttachment {
            // Kotlin evaluates arguments left to right, so the id flag is read before its value.
            // The non-null fields use !!, so a null string read for them throws.
            return BpAttachment(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Creator contract: returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<BpAttachment?> {
            return arrayOfNulls(size)
        }
    }

}
