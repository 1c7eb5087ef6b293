/*
 * Carries a JSON reply that maps items to tax codes, made of a message, a status and a list of
 * rows holding an id, an item id and a tax code, and flattens it into a Parcel and back. Writing
 * goes message, status as 1 or 0, row count, then each row's fields. createFromParcel reads in
 * that same sequence, so any change to the order or to the fields must be made on both sides
 * together.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ItemTaxBC3Response(
	@field:SerializedName("message")
	var message: String,

	@field:SerializedName("status")
	var status: Boolean,

	@field:SerializedName("data")
	var data: List<Data> = ArrayList()
): Parcelable {

	data class Data(
		@field:SerializedName("id")
		var id: Int,

		@field:SerializedName("item_id")
		var itemId: Int,

		@field:SerializedName("tax_code")
		var taxCode: String
	): Parcelable{

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(id)
			parcel.writeInt(itemId)
			parcel.writeString(taxCode)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR: Parcelable.Creator<Data>{
			override fun createFromParcel(parcel: Parcel): Data {
				// taxCode is a non-null String when written, so the !! can only fail if this
				// parcel was written by other code or is read out of step.
				return Data(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<Data?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(message)
		parcel.writeInt(if (status) 1 else 0)
		parcel.writeInt(data.size)
		for (item in data) {
			item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ItemTaxBC3Response> {
		override fun createFromParcel(parcel: Parcel): ItemTaxBC3Response {
			val message = parcel.readString()!!
			val status = parcel.readInt() != 0
			val dataSize = parcel.readInt()
			val data = mutableListOf<Data>()
			// A count of zero gives an empty list. The loop reads exactly dataSize rows, so the
			// parcel position ends after the last one.
			for (i in 0 until dataSize) {
				val item = Data.createFromParcel(parcel)
				data.add(item)
			}

			return ItemTaxBC3Response(message, status, data)
		}

		override fun newArray(size: Int): Array<ItemTaxBC3Response?> {
			return arrayOfNulls(size)
		}
	}

}
