/*
 * Models a JSON reply that carries a message, a status flag and a list of address records, with
 * the JSON keys bound by Gson's SerializedName, and lets it travel through Android Parcels. The
 * outer response writes its message, then its status as an int, then the list length, then each
 * address record in turn. Its private Parcel constructor reads the same values back in the same
 * order and hands each record to the nested model's CREATOR. The nested model writes and reads its
 * seventeen fields in one fixed sequence, so adding or reordering a field needs matching edits in
 * both its constructor and writeToParcel.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BpAddrBc3Response (
    @SerializedName("message")
    var msg: String = "",

    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("data")
    var data: List<BpAddrBc3Model> = mutableListOf()
) : Parcelable {
    /**
     * Values are read in exactly the order writeToParcel writes them, and the !! throws if the
     * parcel holds a null string for the message.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<BpAddrBc3Model>().apply {
            // The count written before the records says how many to read; with a count of 2, two
            // records are read back to back.
            val size: Int = parcel.readInt()
            for (i in 0 until size) {
                // Because i always equals the current list size, add(i, ...) simply appends.
                add(i, BpAddrBc3Model.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(msg)
            // The flag is stored as 1 or 0 and read back as true for any nonzero int.
            writeInt(if (status) 1 else 0)
            writeInt(data.size)
            // Records are written inline with nothing between them, so the reader depends on the
            // count and on each record consuming exactly its own fields.
            data.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BpAddrBc3Response> {
        override fun createFromParcel(parcel: Parcel): BpAddrBc3Response {
            return BpAddrBc3Response(parcel)
        }

        override fun newArray(size: Int): Array<BpAddrBc3Response?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The last five constructor parameters have no defaults, so code that builds a model directly
     * must pass them.
     */
    data class BpAddrBc3Model(
        @SerializedName("id")
        var id: Int= -1,

        @SerializedName("bp_id")
        var bpId: Int = -1,

        @SerializedName("name")
        var name: String = "",

        @SerializedName("greeting")
        var greeting: String? = "",

        @SerializedName("address")
        var address: String? = "",

        @SerializedName("phone")
        var phone: String? = "",

        @SerializedName("zipcode")
        var zipCode: String? = "",

        @SerializedName("email")
        var email: String? = "",

        @SerializedName("note")
        var note: String? = "",

        @SerializedName("coordinate")
        var coordinate: String? = "",

        @SerializedName("isbilladdr")
        var isBillAddr: Boolean = false,

        @SerializedName("isshipaddr")
        var isShipAddr: Boolean = false,

        @SerializedName("province_code")
        var provinceCode: String?,

        @SerializedName("regency_code")
        var regencyCode: String?,

        @SerializedName("district_code")
        var districtId: String?,

        @SerializedName("created_at")
        var createdAt: String,

        @SerializedName("updated_at")
        var updatedAt: String
    ) : Parcelable {
        /**
         * The eleventh and twelfth values are ints turned into the bill and ship booleans, and the
         * !! reads for name, createdAt and updatedAt throw if those were written as null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(id)
                writeInt(bpId)
                writeString(name)
                writeString(greeting)
                writeString(address)
                writeString(phone)
                writeString(zipCode)
                writeString(email)
                writeString(note)
                writeString(coordinate)
                writeInt(if (isBillAddr) 1 else 0)
                writeInt(if (isShipAddr) 1 else 0)
                // The three region codes may be null, and writeString accepts null for them.
                writeString(provinceCode)
                writeString(regencyCode)
                writeString(districtId)
                writeString(createdAt)
                writeString(updatedAt)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BpAddrBc3Model> {
            override fun createFromParcel(parcel: Parcel): BpAddrBc3Model {
                return BpAddrBc3Model(parcel)
            }

            override fun newArray(size: Int): Array<BpAddrBc3Model?> {
                return arrayOfNulls(size)
            }
        }
    }
}
