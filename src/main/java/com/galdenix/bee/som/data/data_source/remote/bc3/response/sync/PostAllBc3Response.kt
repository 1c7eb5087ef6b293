/*
 * Holds the JSON reply of a sync post, mapped by Gson through the serialized names: a status flag,
 * a message and an optional Data block of four id arrays plus a single id. Both classes are
 * Parcelable, so the reply can be written to a Parcel and rebuilt from it. Each constructor that
 * takes a Parcel must read fields in exactly the order writeToParcel wrote them, or every later
 * field is read from the wrong position.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.sync

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostAllBc3Response(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: Data? = null
) : Parcelable {

    /**
     * Reads back in write order: the int rebuilds the boolean, and a zero flag means no Data block
     * follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(message)
        // presence flag followed by the nested data
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Data(
        @SerializedName("branch_id")
        var branchId: IntArray? = null,
        @SerializedName("item_id")
        var itemId: IntArray? = null,
        @SerializedName("srep_id")
        var srepId: IntArray? = null,
        @SerializedName("wh_id")
        var whId: IntArray? = null,
        @SerializedName("id")
        var id: Int? = null
    ) : Parcelable {
        /**
         * createIntArray returns null where writeIntArray was given null, so each array's nullness
         * survives the round trip; the id needs its own presence flag because writeInt takes no
         * null.
         */
        constructor(parcel: Parcel) : this(
            parcel.createIntArray(),
            parcel.createIntArray(),
            parcel.createIntArray(),
            parcel.createIntArray(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeIntArray(branchId)
            parcel.writeIntArray(itemId)
            parcel.writeIntArray(srepId)
            parcel.writeIntArray(whId)
            // presence flag followed by the id value
            val id = this.id
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the creator through a static field named CREATOR, which naming the
         * companion object this way provides; the outer class uses the same pattern.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PostAllBc3Response> {
        override fun createFromParcel(parcel: Parcel): PostAllBc3Response {
            return PostAllBc3Response(parcel)
        }

        override fun newArray(size: Int): Array<PostAllBc3Response?> {
            return arrayOfNulls(size)
        }
    }
}
