/*
 * Holds one stock record of item and warehouse fields that Android components can pass around by
 * flattening it into a Parcel. writeToParcel writes the fields in a fixed order, and the private
 * constructor reads them back in that same order, so adding or reordering a field means changing
 * both together. The nullable id, item and unitList are each preceded by a 0/1 presence flag, and
 * the list also carries its size before its elements. CREATOR is the entry point the framework
 * uses to rebuild an instance.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Stock (
    var id: Int? = null,
    var itemId: Int = -1,
    var whId: Int = -1,
    var itemCode: String? = "",
    var whCode: String? = "",
    var pid: String? = "",
    var qty: String? = "",
    var qtyx: String? = "",
    var active: Boolean = false,
    var itemName: String? = "",
    var harga: BigDecimal = BigDecimal.ZERO,
    var symbol: String? = "",
    var item: Item? = null,
    var unitList: List<Unit>? = null,
    var avgcost: String? = "",
    var location: String? = "",
    var whName: String? = "",
) : Parcelable {
    /**
     * Reads are positional, so each read must match the type and order that writeToParcel used;
     * one mismatch shifts every field after it.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.run { if (readInt() == 0) null else readInt() },
        itemId = parcel.readInt(),
        whId = parcel.readInt(),
        itemCode = parcel.readString(),
        whCode = parcel.readString(),
        pid = parcel.readString(),
        qty = parcel.readString(),
        qtyx = parcel.readString(),
        active = parcel.readInt() != 0,
        itemName = parcel.readString(),
        harga = parcel.readSerializable() as BigDecimal,
        symbol = parcel.readString(),
        item = parcel.run {
            if (readInt() == 0) null else Item.CREATOR.createFromParcel(this)
        },
       unitList = parcel.run {
            // A 0 flag means the list was null; otherwise the next int is its length, for example
            // flag 1, size 2, then two Unit records.
            if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                ArrayList<Unit>(size).also { list ->
                    repeat(size) {
                        list.add(Unit.CREATOR.createFromParcel(this))
                    }
                }
            }
        },

        avgcost = parcel.readString(),
        location = parcel.readString(),
        whName = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // id is nullable, so a flag comes first: null writes just 0, while id 7 writes 1 and
            // then 7.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id!!)
            }
            writeInt(itemId)
            writeInt(whId)
            writeString(itemCode)
            writeString(whCode)
            writeString(pid)
            writeString(qty)
            writeString(qtyx)
            // The Boolean is written as 1 or 0, and the constructor decodes it by comparing the
            // int against 0.
            writeInt(if (active) 1 else 0)
            writeString(itemName)
            // harga is written as a Serializable and cast back to BigDecimal on read, which keeps
            // its exact value and scale.
            writeSerializable(harga)
            writeString(symbol)
            if (item == null) writeInt(0) else {
                writeInt(1)
                item!!.writeToParcel(this, flags)
            }
            if (unitList == null) writeInt(0) else {
                writeInt(1)
                writeInt(unitList!!.size)
                unitList!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(avgcost)
            writeString(location)
            writeString(whName)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks it up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Stock> = object : Parcelable.Creator<Stock> {
            override fun createFromParcel(parcel: Parcel): Stock {
                return Stock(parcel)
            }

            override fun newArray(size: Int): Array<Stock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
