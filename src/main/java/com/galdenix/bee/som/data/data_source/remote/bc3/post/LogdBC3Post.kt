/*
 * Wraps a list of log detail entries for JSON posting under Gson keys and makes both the wrapper
 * and each entry Parcelable. The outer object writes the list count, then hands each entry to
 * LogDetail.writeToParcel. The outer parcel constructor rebuilds the list by calling
 * LogDetail.CREATOR once per counted entry, so both sides must agree on the count and on each
 * entry's field order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.post

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LogdBC3Post(
    @SerializedName("logdetail")
    var logdetail: MutableList<LogDetail> = arrayListOf()

) : Parcelable {
    /**
     * A single log entry. Only reftype may be null in a parcel, because datetime is read back with
     * !! and throws if a null was written.
     */
    data class LogDetail(
        @SerializedName("reftype")
        var reftype: String?,
        @SerializedName("refid")
        var refid: Int,
        @SerializedName("bp_id")
        var bp_id: Int,
        @SerializedName("datetime")
        var datetime: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        /**
         * Same order as the parcel constructor: reftype, refid, bp_id, datetime.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(reftype)
            parcel.writeInt(refid)
            parcel.writeInt(bp_id)
            parcel.writeString(datetime)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Besides standard Parcelable use, the outer LogdBC3Post constructor calls this creator
         * directly for each entry.
         */
        companion object CREATOR : Parcelable.Creator<LogDetail> {
            override fun createFromParcel(parcel: Parcel): LogDetail {
                return LogDetail(parcel)
            }

            override fun newArray(size: Int): Array<LogDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Size followed by each detail, without per-element null markers
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { LogDetail.CREATOR.createFromParcel(parcel) }
    )

    /**
     * With three entries this writes 3, then three entry blocks back to back. An empty list writes
     * only 0, which the constructor turns into an empty MutableList.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(logdetail.size)
        for (detail in logdetail) {
            detail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogdBC3Post> {
        override fun createFromParcel(parcel: Parcel): LogdBC3Post {
            return LogdBC3Post(parcel)
        }

        override fun newArray(size: Int): Array<LogdBC3Post?> {
            return arrayOfNulls(size)
        }
    }
}
