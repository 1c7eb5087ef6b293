/*
 * Holds an authentication response with its tokens, plan details, message and status flag, mapped
 * by Gson and flattened into a Parcel. DbResponse writes its nested DataDb fields inline first,
 * then the message, then status as a 0/1 int. Its Parcel constructor reads them back in that same
 * order.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.auth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

data class DbResponse(
    @SerializedName("data")
    @Expose
    var dataDb: DataDb,
    @SerializedName("message")
    @Expose
    var message: String,
    @SerializedName("status")
    @Expose
    var status: Boolean
) : Parcelable {
    /**
     * DataDb is read first because writeToParcel writes its fields first with no header in front
     * of them.
     */
    constructor(parcel: Parcel) : this(
        DataDb.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dataDb.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class DataDb(
        @SerializedName("access_token")
        var access_token: String = "",
        @SerializedName("refresh_token")
        var refresh_token: String = "",
        @SerializedName("plan_expired")
        var plan_expired: Date? = null,
        @SerializedName("plan_trial")
        var plan_trial: Boolean = false
    ): Parcelable {
        /**
         * The parameter defaults play no part here; every field is read from the Parcel, and a
         * null string read throws through !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(access_token)
            parcel.writeString(refresh_token)
            // writeSerializable accepts null, so a missing plan_expired round-trips as null, and
            // the cast to Date? in the constructor keeps it nullable.
            parcel.writeSerializable(plan_expired)
            parcel.writeInt(if (plan_trial) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataDb> {
            override fun createFromParcel(parcel: Parcel): DataDb {
                return DataDb(parcel)
            }

            override fun newArray(size: Int): Array<DataDb?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DbResponse> {
        override fun createFromParcel(parcel: Parcel): DbResponse {
            return DbResponse(parcel)
        }

        override fun newArray(size: Int): Array<DbResponse?> {
            return arrayOfNulls(size)
        }
    }
}
