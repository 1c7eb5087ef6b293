/*
 * Request body holding a license string and device info, sent by Gson as "license" and
 * "deviceinfo" and parcelled in that order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckLicPost(
	@SerializedName("license")
	var license: String = "",
	@SerializedName("deviceinfo")
	var deviceinfo: String=""
): Parcelable{
	constructor(parcel: Parcel) : this(
		parcel.readString() ?: "",
		parcel.readString() ?: "") {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(license)
		parcel.writeString(deviceinfo)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CheckLicPost> {
		override fun createFromParcel(parcel: Parcel): CheckLicPost {
			return CheckLicPost(parcel)
		}

		override fun newArray(size: Int): Array<CheckLicPost?> {
			return arrayOfNulls(size)
		}
	}
}
