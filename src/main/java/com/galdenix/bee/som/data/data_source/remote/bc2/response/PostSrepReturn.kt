/*
 * Maps a reply holding a status flag, a list of id/code items and an optional message, and makes
 * it Parcelable. writeToParcel and the parcel constructor use one layout: the status int, the item
 * count, each item's own fields, then the message. Object.CREATOR rebuilds each item from the same
 * parcel stream, so a change to field order must be made on both sides.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostSrepReturn(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: MutableList<Object> = mutableListOf(),
    @SerializedName("message")
    var message: String? = null) : Parcelable {
    /**
     * Must mirror writeToParcel: status, item count, then each item, then the message. An empty
     * list round-trips as a count of 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        // item count followed by each item
        MutableList(parcel.readInt()) { Object.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        // The count lets the reader size the list before it reads any items. With two items the
        // stream is status, 2, id, code, id, code, message.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Object(
        @SerializedName("id")
        var id:String,
        @SerializedName("code")
        var code:String
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        /**
         * Items are written as id then code. The item constructor reads them back in that order
         * and uses !!, so both must be non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Object> {
            override fun createFromParcel(parcel: Parcel): Object {
                return Object(parcel)
            }

            override fun newArray(size: Int): Array<Object?> {
                return arrayOfNulls(size)
            }
        }


    }


    companion object CREATOR : Parcelable.Creator<PostSrepReturn> {
        override fun createFromParcel(parcel: Parcel): PostSrepReturn {
            return PostSrepReturn(parcel)
        }

        override fun newArray(size: Int): Array<PostSrepReturn?> {
            return arrayOfNulls(size)
        }
    }
}
