/*
 * Models a token-refresh reply that Gson parses from JSON and Android passes between components as
 * a Parcelable. The outer writeToParcel and the private Parcel constructor must agree on field
 * order: optional data block, message, status, then optional code. Each nullable field is preceded
 * by an int marker, 0 for null and 1 for present. The nested Data writes its two token strings
 * right after that marker, so the outer reader hands the same parcel straight to Data's creator.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @Expose
    @SerializedName("data")
    var data: Data?,
    @Expose
    @SerializedName("message")
    var message: String,
    @Expose
    @SerializedName("status")
    var status: Boolean,
    @Expose
    @SerializedName("code")
    var code: Int? = null,
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence marker
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * Write order must mirror the private constructor exactly, because a shifted field makes every
     * later read take the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the smart cast to non-null holds for this mutable property.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        // Stored as int 1 or 0, and read back with any nonzero value meaning true.
        parcel.writeInt(if (status) 1 else 0)
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, code 401 writes 1 and then 401, while a null code writes only 0.
            parcel.writeInt(code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefreshTokenResponse> {
        override fun createFromParcel(parcel: Parcel): RefreshTokenResponse {
            return RefreshTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<RefreshTokenResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        @SerializedName("access_token")
        var access_token: String = "",
        @SerializedName("refresh_token")
        var refresh_token: String = ""
    ) : Parcelable {
        /**
         * Reads the two strings in the order writeToParcel wrote them, access token first, with no
         * presence markers between them.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(access_token)
            parcel.writeString(refresh_token)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
