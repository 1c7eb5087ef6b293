/*
 * Wraps a list of log entries that Gson writes as "logdetails". In a Parcel, the list is stored as
 * a count followed by each entry's four strings. The outer writeToParcel writes the size and then
 * has each LogdArray write itself. The secondary constructor reads that size and rebuilds the same
 * number of entries in order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogdPost(
    @SerializedName("logdetails")
    var logdList: MutableList<LogdArray> = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<LogdArray>().apply {
            // The count read here must match the one writeToParcel wrote. For two entries, the
            // parcel holds 2 followed by eight strings; a count of zero gives an empty list.
            repeat(parcel.readInt()) {
                add(LogdArray.createFromParcel(parcel))
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(logdList.size)
        logdList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class LogdArray(
        @SerializedName("datetime")
        private var datetime: String? = null,

        @SerializedName("reftype")
        private val reftype: String? = null,

        @SerializedName("refid")
        private val refid: String? = null,

        @SerializedName("bp_id")
        private val bp_id: String? = null
    ) : Parcelable {
        /**
         * The fields are nullable, so null strings written by writeToParcel come back as null
         * without an error.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(datetime)
            parcel.writeString(reftype)
            parcel.writeString(refid)
            parcel.writeString(bp_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LogdArray> {
            override fun createFromParcel(parcel: Parcel): LogdArray {
                return LogdArray(parcel)
            }

            override fun newArray(size: Int): Array<LogdArray?> {
                return arrayOfNulls(size)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<LogdPost> {
        override fun createFromParcel(parcel: Parcel): LogdPost {
            return LogdPost(parcel)
        }

        override fun newArray(size: Int): Array<LogdPost?> {
            return arrayOfNulls(size)
        }
    }
}
