/*
 * Holds a JSON reply that links items to branches, made of a message, a status flag and a list of
 * id triples, and carries the whole reply through an Android Parcel. The outer writeToParcel
 * writes the message, then the status as 1 or 0, then the list size, then each Data's three ints.
 * createFromParcel reads them back in exactly that order, because a Parcel stores no field names.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ItemBranchBC3Response(
	@field:SerializedName("message")
	var message: String,

	@field:SerializedName("status")
	var status: Boolean,

	@field:SerializedName("data")
	var data: List<Data> = ArrayList()
): Parcelable {

	data class Data(
		@Expose
		@field:SerializedName("item_id")
		var itemId: Int = -1,

		@Expose
		@field:SerializedName("branch_id")
		var branchId: Int = -1,

		@Expose
		@field:SerializedName("id")
		var id: Int = -1
	): Parcelable{

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(itemId)
			parcel.writeInt(branchId)
			parcel.writeInt(id)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR: Parcelable.Creator<Data>{
			override fun createFromParcel(parcel: Parcel): Data {
				// Reads the ints in the order writeToParcel wrote them: item id, then branch id,
				// then id.
				return Data(parcel.readInt(), parcel.readInt(), parcel.readInt())
			}

			override fun newArray(size: Int): Array<Data?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(message)
		// The status is stored as an int; the reader treats any nonzero value as true.
		parcel.writeInt(if (status) 1 else 0)
		parcel.writeInt(data.size)
		for (item in data) {
			item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ItemBranchBC3Response> {
		override fun createFromParcel(parcel: Parcel): ItemBranchBC3Response {
			// The !! holds because message is non-null and is written first, so a reader that
			// keeps in step always finds a string here.
			val message = parcel.readString()!!
			val status = parcel.readInt() != 0
			val dataSize = parcel.readInt()
			val data = mutableListOf<Data>()
			for (i in 0 until dataSize) {
				val item = Data.createFromParcel(parcel)
				data.add(item)
			}

			return ItemBranchBC3Response(message, status, data)
		}

		override fun newArray(size: Int): Array<ItemBranchBC3Response?> {
			return arrayOfNulls(size)
		}
	}

}
