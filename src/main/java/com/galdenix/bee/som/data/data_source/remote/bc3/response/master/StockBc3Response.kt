/*
 * Holds a stock response that Gson builds from JSON through the annotated fields, and lets it
 * travel in an Android Parcel. The outer response writes its message, its status flag, the item
 * count and then each Data item inline through Data's own writeToParcel. createFromParcel reads
 * these back in exactly the same order and rebuilds each item with Data.CREATOR. A field added or
 * moved in any writer must be matched at the same position in its reader, or later reads go out of
 * step.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class StockBc3Response(
    @SerializedName("message")
    @Expose
    var message: String,
    @SerializedName("status")
    @Expose
    var status: Boolean,
    @SerializedName("data")
    @Expose
    var data: MutableList<Data> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Booleans go into the parcel as ints; the reader treats any nonzero value as true.
        parcel.writeInt(if (status) 1 else 0)
        // Item count followed by each item written inline
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the Parcelable.Creator it looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<StockBc3Response> {
        override fun createFromParcel(parcel: Parcel): StockBc3Response {
            val message = parcel.readString()!!
            val status = parcel.readInt() != 0
            val size = parcel.readInt()
            // The loop reads exactly the count written earlier, so a count of 3 consumes three
            // Data blocks in sequence and a count of 0 yields an empty list.
            val data = ArrayList<Data>(size)
            for (i in 0 until size) {
                data.add(Data.CREATOR.createFromParcel(parcel))
            }
            return StockBc3Response(message, status, data)
        }

        override fun newArray(size: Int): Array<StockBc3Response?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One stock row; avgcost has no default, so every constructor call must supply it.
     */
    data class Data(
        @SerializedName("item_id")
        @Expose
        var itemId: Int = -1,
        @SerializedName("wh_id")
        @Expose
        var whId: Int = -1,
        @SerializedName("pid")
        @Expose
        var pid: String = "",
        @SerializedName("qty")
        @Expose
        var qty: BigDecimal = BigDecimal.ZERO,
        @SerializedName("qtyx")
        @Expose
        var qtyx: BigDecimal = BigDecimal.ZERO,
        @SerializedName("qtypo")
        @Expose
        var qtypo: BigDecimal = BigDecimal.ZERO,
        @SerializedName("avgcost")
        @Expose
        var avgcost: BigDecimal,
        @SerializedName("active")
        @Expose
        var active: Boolean = false,
        @SerializedName("itemid")
        @Expose
        var itemCode: String = "",
        @SerializedName("whid")
        @Expose
        var whCode: String = "",
        @SerializedName("location")
        @Expose
        var location: String = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(itemId)
            parcel.writeInt(whId)
            parcel.writeString(pid)
            // Each BigDecimal is written with Java serialization, and the reader casts
            // readSerializable back to BigDecimal.
            parcel.writeSerializable(qty)
            parcel.writeSerializable(qtyx)
            parcel.writeSerializable(qtypo)
            parcel.writeSerializable(avgcost)
            parcel.writeInt(if (active) 1 else 0)
            parcel.writeString(itemCode)
            parcel.writeString(whCode)
            parcel.writeString(location)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The positional arguments mirror the write order: two ints, pid, four
                // BigDecimals, the active flag, then three strings.
                return Data(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
