/*
 * Maps a status flag and a list of price level records from JSON, and makes both the wrapper and
 * each record Parcelable. The wrapper writes the status, the record count, then each record. Its
 * parcel constructor rebuilds the list by calling PriceLvlModel.CREATOR that many times on the
 * same parcel. Each record writes id, code, name and updatedAt in that order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceLvlResponse(

	@SerializedName("status")
	var status: Boolean = false,

	@SerializedName("data")
	var data: List<PriceLvlModel> = mutableListOf()

) : Parcelable {
	data class PriceLvlModel(

		@SerializedName("id")
		val id: Int = -1,

		@SerializedName("code")
		val code: String = "",

		@SerializedName("name")
		val name: String = "",

		@SerializedName("updated_at")
		val updatedAt: String = "",

	) : Parcelable {
		constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!
		) {
		}

		/**
		 * This order must match the record's parcel constructor. The string fields are read back
		 * with !!, so each must be non-null when written.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(id)
			parcel.writeString(code)
			parcel.writeString(name)
			parcel.writeString(updatedAt)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<PriceLvlModel> {
			override fun createFromParcel(parcel: Parcel): PriceLvlModel {
				return PriceLvlModel(parcel)
			}

			override fun newArray(size: Int): Array<PriceLvlModel?> {
				return arrayOfNulls(size)
			}
		}
	}

	constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		// item count followed by each item
		MutableList(parcel.readInt()) { PriceLvlModel.CREATOR.createFromParcel(parcel) }
	) {
	}

	/**
	 * Unlike PostSrepReturn, nothing is written after the records, so the parcel data ends with
	 * the last record.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (status) 1 else 0)
		parcel.writeInt(data.size)
		data.forEach {
			it.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PriceLvlResponse> {
		override fun createFromParcel(parcel: Parcel): PriceLvlResponse {
			return PriceLvlResponse(parcel)
		}

		override fun newArray(size: Int): Array<PriceLvlResponse?> {
			return arrayOfNulls(size)
		}
	}
}
