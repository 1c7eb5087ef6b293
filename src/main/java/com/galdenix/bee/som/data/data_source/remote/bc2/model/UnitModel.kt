/*
 * Reads an item unit from JSON, accepting either item_id or itemId for the item link, and passes
 * it between Android components as a Parcel. The handwritten constructor, writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * An item unit with its conversion to the base unit; BC 2 and BC 3 send the same keys.
 */
data class UnitModel(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("item_id", alternate = ["itemId"])
    var itemId: Int = -1,
    @SerializedName("idx")
    var idx: Int = 0,
    @SerializedName("unit")
    var unit: String = "",
    @SerializedName("conv")
    var conv: BigDecimal = BigDecimal.ONE
) : Parcelable {
    /**
     * Reads three ints, the unit text, then conv; the !! and the cast throw if the parcel holds
     * anything else in those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(itemId)
        parcel.writeInt(idx)
        parcel.writeString(unit)
        // BigDecimal travels through Java serialization, which keeps its scale: a conv of 12.00
        // comes back as 12.00, not 12.
        parcel.writeSerializable(conv)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitModel> {
        override fun createFromParcel(parcel: Parcel): UnitModel {
            return UnitModel(parcel)
        }

        override fun newArray(size: Int): Array<UnitModel?> {
            return arrayOfNulls(size)
        }
    }
}
