/*
 * Holds one image record tied to a bpId and carries it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order, and
 * the bitmap always comes back null.
 */
package com.galdenix.bee.som.domain.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class ImageBp(
    var id: Int? = null,
    var bpId: Int = -1,
    var picpath: String,
    var remark: String = "",
    var isuploaded: Boolean = false,
    var bitmap: Bitmap? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // The bitmap is not written to the parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = id
        // A 0/1 flag goes before the id so that null can be told apart from every int; the reader
        // takes the id only when the flag is nonzero.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeInt(bpId)
        dest.writeString(picpath)
        dest.writeString(remark)
        dest.writeInt(if (isuploaded) 1 else 0)
    }

    class Creator : Parcelable.Creator<ImageBp> {
        override fun createFromParcel(parcel: Parcel): ImageBp {
            return ImageBp(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                bpId = parcel.readInt(),
                picpath = parcel.readString()!!,
                remark = parcel.readString()!!,
                isuploaded = parcel.readInt() != 0,
                bitmap = null
            )
        }

        override fun newArray(size: Int): Array<ImageBp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageBp> = Creator()
    }
}
