/*
 * Wraps a JSON reply of item units made of a status, a message and a list of UnitModel rows, and
 * moves it through a Parcel. writeToParcel stores the status as 1 or 0, then the message, then the
 * row count, then each UnitModel in its own parcel form. createFromParcel reads the status and the
 * message in that order and rebuilds each row with UnitModel.CREATOR.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.galdenix.bee.som.data.data_source.remote.bc2.model.UnitModel
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.ArrayList

data class ItemUnitBc3Response(
	@field:SerializedName("status")
	var status: Boolean = false,

	@field:SerializedName("message")
	var msg: String = "",

	@field:SerializedName("data")
	var data: List<UnitModel> = ArrayList()
): Parcelable {

	/**
	 * A unit row that parcels itself as id, item id, idx, unit string and conv, in that order.
	 */
	data class Data(
		@field:SerializedName("id")
		var id: Int,

		@field:SerializedName("item_id")
		var itemId: Int,

		@field:SerializedName("idx")
		var idx: Int,

		@field:SerializedName("unit")
		var unit: String,

		@field:SerializedName("conv")
		var conv: BigDecimal
	): Parcelable{

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(id)
			parcel.writeInt(itemId)
			parcel.writeInt(idx)
			parcel.writeString(unit)
			// Parcel has no direct BigDecimal write, so conv goes through writeSerializable, and
			// the reader casts readSerializable back to BigDecimal.
			parcel.writeSerializable(conv)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR: Parcelable.Creator<Data>{
			override fun createFromParcel(parcel: Parcel): Data {
				return Data(
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readSerializable() as BigDecimal
				)
			}

			override fun newArray(size: Int): Array<Data?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Unlike the other responses in this package, status is written before the message;
		// createFromParcel follows the same order.
		parcel.writeInt(if (status) 1 else 0)
		parcel.writeString(msg)
		data.let { units ->
			parcel.writeInt(units.size)
			units.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ItemUnitBc3Response> {
		override fun createFromParcel(parcel: Parcel): ItemUnitBc3Response {
			val status = parcel.readInt() != 0
			val msg = parcel.readString()!!
			val dataSize = parcel.readInt()
			val data = mutableListOf<UnitModel>()
			for (i in 0 until dataSize) {
				// Each UnitModel's CREATOR must read exactly what its writeToParcel wrote, or
				// every later row is read from the wrong position.
				val item = UnitModel.CREATOR.createFromParcel(parcel)
				data.add(item)
			}

			return ItemUnitBc3Response(status, msg, data)
		}

		override fun newArray(size: Int): Array<ItemUnitBc3Response?> {
			return arrayOfNulls(size)
		}
	}

}
