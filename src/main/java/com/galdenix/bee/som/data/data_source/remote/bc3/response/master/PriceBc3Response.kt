/*
 * Holds a price-list reply from a remote service: a success flag, a message and a list of per-item
 * price rows, filled from JSON by Gson through the serialized names. Both the reply and each row
 * can be written to and rebuilt from an Android Parcel. The reply writes its flag, message and row
 * count, then asks each row to write itself. Rebuilding reads the same values back in the same
 * order, so the read and write sides must stay in step.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PriceBc3Response(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("message")
    var msg: String = "",
    @SerializedName("data")
    var data: List<Data> = ArrayList()
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: the flag as an int (any non-zero value
     * means true), the message, then the rows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        // list is stored as its size followed by each item
        parcel.readInt().let { count ->
            ArrayList<Data>(count).apply {
                // Each row is rebuilt by Data's creator, which consumes exactly the twelve values
                // that Data.writeToParcel wrote.
                repeat(count) { add(Data.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 so that the constructor's readInt() != 0 can restore it.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(msg)
        parcel.writeInt(data.size)
        for (item in data) {
            // Rows are written inline with no type marker, so the reader must already know that
            // every element is a Data.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it recreates a PriceBc3Response from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PriceBc3Response> {
        override fun createFromParcel(parcel: Parcel): PriceBc3Response {
            return PriceBc3Response(parcel)
        }

        override fun newArray(size: Int): Array<PriceBc3Response?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One price row: three BigDecimal prices, each paired with a nullable discount string, plus a
     * price date and two nullable strings.
     */
    data class Data(
        @Expose
        @SerializedName("item_id")
        var itemId: Int,

        @Expose
        @SerializedName("pricelvl_id")
        var pricelvlId: Int,

        @Expose
        @SerializedName("crc_id")
        var crcId: Int,

        @Expose
        @SerializedName("price1")
        var price1: BigDecimal,

        @Expose
        @SerializedName("discexp1")
        var discexp1: String?,

        @Expose
        @SerializedName("price2")
        var price2: BigDecimal,

        @Expose
        @SerializedName("discexp2")
        var discexp2: String?,

        @Expose
        @SerializedName("price3")
        var price3: BigDecimal,

        @Expose
        @SerializedName("discexp3")
        var discexp3: String?,

        @Expose
        @SerializedName("pricedate")
        var pricedate: String,

        @Expose
        @SerializedName("lastpurcprice")
        var lastpurcprice: String?,

        @Expose
        @SerializedName("lastavgcost")
        var lastavgcost: String?,
    ):Parcelable{
            /**
             * Values must be read in the same order as writeToParcel writes them. Prices come back
             * through Serializable and are cast to BigDecimal, and pricedate is asserted non-null
             * because it is always written from a non-null property.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(itemId)
                parcel.writeInt(pricelvlId)
                parcel.writeInt(crcId)
                // BigDecimal has no dedicated Parcel method, so it is written as a Serializable
                // and cast back on reading.
                parcel.writeSerializable(price1)
                parcel.writeString(discexp1)
                parcel.writeSerializable(price2)
                parcel.writeString(discexp2)
                parcel.writeSerializable(price3)
                parcel.writeString(discexp3)
                parcel.writeString(pricedate)
                // writeString accepts null, so the nullable fields come back as null through
                // readString.
                parcel.writeString(lastpurcprice)
                parcel.writeString(lastavgcost)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(parcel)
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
