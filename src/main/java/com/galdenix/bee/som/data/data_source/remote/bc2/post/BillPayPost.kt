/*
 * Request body for a bill payment: a transaction date, an Int sent as "refid" and a list of
 * sale/amount pairs sent as "spaids", with Gson names set by SerializedName. Both this class and
 * its nested BillPost can travel through Android Parcels. The outer writer puts the date, the id,
 * the list size and then each entry. The Parcel constructor reads them back in exactly that order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

data class BillPayPost(
	@SerializedName("trxdate")
	val trxDate : Date,
	@SerializedName("refid")
	val cashId: Int,
	@SerializedName("spaids")
	val billList: List<BillPost>
): Parcelable {
	data class BillPost(
		@SerializedName("sale_id")
		val saleId : Int,
		@SerializedName("total_paid")
		val totalPaid : BigDecimal
	): Parcelable {
		/**
		 * Parcel has no BigDecimal writer, so totalPaid travels as Serializable and is cast back;
		 * the reads here must match writeToParcel, Int first.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readSerializable() as BigDecimal) {
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(saleId)
			parcel.writeSerializable(totalPaid)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<BillPost> {
			override fun createFromParcel(parcel: Parcel): BillPost {
				return BillPost(parcel)
			}

			override fun newArray(size: Int): Array<BillPost?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * The entry count read at 54 is the size written at 63; if the read order drifts from
	 * writeToParcel, every later field is misread.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readSerializable() as Date,
		parcel.readInt(),
		ArrayList<BillPost>().apply {
			repeat(parcel.readInt()) {
				add(BillPost.createFromParcel(parcel))
			}
		}) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeSerializable(trxDate)
		parcel.writeInt(cashId)
		parcel.writeInt(billList.size)
		// Entries are written back to back with no markers, so the constructor rebuilds them by
		// calling createFromParcel count times in a row.
		billList.forEach { it.writeToParcel(parcel, flags) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BillPayPost> {
		override fun createFromParcel(parcel: Parcel): BillPayPost {
			return BillPayPost(parcel)
		}

		override fun newArray(size: Int): Array<BillPayPost?> {
			return arrayOfNulls(size)
		}
	}
}
