/*
 * Parcels an item. writeToParcel writes its nineteen fields in constructor order, and CREATOR
 * reads them back in that order. The two BigDecimal fields go through Java serialization, the
 * nullable ids through writeValue, and the flags as 1 or 0. unitList is written as a count
 * followed by each unit's own parcel data, and is read back by calling Unit.createFromParcel that
 * many times.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * An item as stored, plus the price, discount, tax and currency that the price lookups fill in
 * for the chosen partner and unit (not stored). Stock parcels it inline through CREATOR.
 */
data class Item(
    var id: Int,
    var code: String,
    var barcode: String?,
    var name: String,
    var usePid: Boolean,
    var itemTypeCode: String,
    var qty: BigDecimal,
    var active: Boolean,
    var uniquePid: Boolean,
    var saleUnit: Int?,
    var stockUnit: Int?,
    var issale: Boolean = false,
    var price: BigDecimal = BigDecimal.ZERO,
    var discExp: String = "",
    var tax: String = "",
    var taxCode: String = "",
    var crcSymbol: String = "",
    var crcId: Int? = null,
    var unitList: List<Unit> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(barcode)
        parcel.writeString(name)
        parcel.writeInt(if (usePid) 1 else 0)
        parcel.writeString(itemTypeCode)
        // writeSerializable keeps the BigDecimal's exact value and scale; the read side casts back
        // to BigDecimal.
        parcel.writeSerializable(qty)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (uniquePid) 1 else 0)
        parcel.writeValue(saleUnit)
        parcel.writeValue(stockUnit)
        parcel.writeInt(if (issale) 1 else 0)
        parcel.writeSerializable(price)
        parcel.writeString(discExp)
        parcel.writeString(tax)
        parcel.writeString(taxCode)
        parcel.writeString(crcSymbol)
        parcel.writeValue(crcId)
        // The count comes first so the reader knows how many units follow. For example, two units
        // write 2, then the first unit's fields, then the second's, and an empty list writes only
        // 0.
        parcel.writeInt(unitList.size)
        unitList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Item> {
        /**
         * barcode is the only string read without !!, matching its nullable type. List(n) runs its
         * block n times in order, so the units come back in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel): Item = Item(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readInt() != 0,
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            List(parcel.readInt()) { Unit.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }
}
