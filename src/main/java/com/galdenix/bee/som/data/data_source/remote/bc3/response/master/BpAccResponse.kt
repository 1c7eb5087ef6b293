/*
 * Carries a Gson-mapped response made of a status flag, a message and a list of records, and makes
 * it Parcelable so Android can pass it between components. writeToParcel writes the status as an
 * int, then the message, then the record count, then each record in turn. The Parcel constructor
 * must read them back in exactly that order. Records are rebuilt through their own Parcel
 * constructor rather than their CREATOR.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BpAccResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("message")
    var msg: String = "",
    @SerializedName("data")
    var data: List<BpAccBc3Model> = mutableListOf()
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The !! throws if the parcel holds a null
     * string where msg is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        mutableListOf<BpAccBc3Model>().apply {
            // The count written before the records: with 2, two records follow one after the
            // other, with no separators between them.
            val size = parcel.readInt()
            for (i in 0 until size) {
                this.add(BpAccBc3Model(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; the constructor treats any non-zero int as true.
        parcel.writeInt(if(status) 1 else 0)
        parcel.writeString(msg)
        parcel.writeInt(data.size)
        for(i in data){
            // Each record is written inline with no length of its own, so a change to
            // BpAccBc3Model's layout shifts every field after it.
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpAccResponse> {
        override fun createFromParcel(parcel: Parcel): BpAccResponse {
            return BpAccResponse(parcel)
        }

        override fun newArray(size: Int): Array<BpAccResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class BpAccBc3Model(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("bp_id")
        var bp_id: Int,
        @SerializedName("crc_id")
        var crc_id: Int,
        @SerializedName("isdefault")
        var isdefault: Boolean = false,

        @SerializedName("purctermtype")
        var purcTermType: String,
        @SerializedName("saletermtype")
        var saleTermType: String,
        @SerializedName("apduedays")
        var apduedays: Int,
        @SerializedName("arduedays")
        var arduedays: Int
    ) : Parcelable {
        // id is preceded by a presence flag: 0 means null, otherwise the value follows
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            purcTermType = parcel.readString()!!,
            saleTermType = parcel.readString()!!,
            apduedays = parcel.readInt(),
            arduedays = parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The local val lets the mutable id be smart-cast to Int.
            val currentId = id
            if (currentId == null) {
                // A null id writes just 0, while id 7 writes 1 then 7, so an id of 0 (1 then 0)
                // still reads back as 0.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(currentId)
            }
            parcel.writeInt(bp_id)
            parcel.writeInt(crc_id)
            parcel.writeInt(if(isdefault) 1 else 0)
            parcel.writeString(purcTermType)
            parcel.writeString(saleTermType)
            parcel.writeInt(apduedays)
            parcel.writeInt(arduedays)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BpAccBc3Model> {
            override fun createFromParcel(parcel: Parcel): BpAccBc3Model {
                return BpAccBc3Model(parcel)
            }

            override fun newArray(size: Int): Array<BpAccBc3Model?> {
                return arrayOfNulls(size)
            }
        }
    }
}
