/*
 * Carries a status flag and a list of records, each with an id, a table name, a type, a source id,
 * an optional source code and a creation time, that Gson fills from JSON keys. The class also lets
 * the response pass through an Android Parcel. The outer object writes its status and the record
 * count, and each record then writes its own fields. The Parcel constructors read everything back
 * in the same order, so the write and read sides must always change together.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MasterChangeBC3Response(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: MutableList<DataModel> = mutableListOf()
) : Parcelable {
    // The list is stored as its size followed by each element, without per-element null markers
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        MutableList(parcel.readInt()) { DataModel.CREATOR.createFromParcel(parcel) }
    )

    /**
     * One record in the list, parcelled as int, string, string, int, string, string; the reader
     * checks only that type sequence, so swapping two same-typed fields would silently exchange
     * their values.
     */
    data class DataModel(
        @SerializedName("id")
        val id: Int,
        @SerializedName("table_name")
        val tableName: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("source_id")
        val sourceId: Int,
        @SerializedName("source_code")
        val isNew: String?,
        @SerializedName("created_at")
        val createdAt: String
    ) : Parcelable {
        // The !! calls throw if a null was written for tableName, type or createdAt; only the
        // source_code slot may come back null.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(tableName)
            parcel.writeString(type)
            parcel.writeInt(sourceId)
            parcel.writeString(isNew)
            parcel.writeString(createdAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataModel> {
            override fun createFromParcel(parcel: Parcel): DataModel {
                return DataModel(parcel)
            }

            override fun newArray(size: Int): Array<DataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * With three records, the parcel holds the status as 1 or 0, then 3, then three record blocks
     * in list order; any nonzero status int reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(data.size)
        for (model in data) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterChangeBC3Response> {
        override fun createFromParcel(parcel: Parcel): MasterChangeBC3Response {
            return MasterChangeBC3Response(parcel)
        }

        override fun newArray(size: Int): Array<MasterChangeBC3Response?> {
            return arrayOfNulls(size)
        }
    }
}
