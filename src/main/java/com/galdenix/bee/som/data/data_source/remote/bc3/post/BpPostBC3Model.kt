/*
 * Models a payload of business-partner records for a remote post, with each record holding its
 * addresses, their email entries and its accounts. Gson maps the fields to JSON keys through the
 * SerializedName annotations. Each type can also be passed between Android components as a
 * Parcelable. Every writeToParcel writes its fields in a fixed order, and the matching Parcel
 * constructor reads them back in exactly that order. Nested objects are written inline by calling
 * their own writeToParcel and are read back through their CREATOR, so changing a field's order or
 * type on only one side shifts every later read.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BpPostBC3Model(
    @SerializedName("bp")
    var bpArray: MutableList<BpArray> = mutableListOf()
): Parcelable {

    /**
     * Reads the count written by writeToParcel, then that many BpArray records. A count of 0 gives
     * an empty list.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<BpArray>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(BpArray.createFromParcel(parcel))
            }
        }
    )

    /**
     * The list is stored as its size followed by each record written inline. There is no
     * per-element null marker, and the constructor above depends on that layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bpArray.size)
        for (bp in bpArray) {
            bp.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Holds one partner record. A null bpaddr is kept distinct from an empty list, while bpaccount
     * always exists and defaults to empty.
     */
    data class BpArray(
        @SerializedName("code")
        var code: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("bpbptype_code")
        var bpbpType: MutableList<String>,
        @SerializedName("taxedonsale")
        var taxed: Boolean,
        @SerializedName("taxinconsale")
        var taxin: Boolean,

        @SerializedName("pricelvl_id")
        var priceLvlId: Int,

        @SerializedName("srep_id")
        var srepId: Int?,

        @SerializedName("bpaddr")
        var bpaddr: List<DataBpAddr>? = null,

        @SerializedName("bpaccount")
        var bpaccount: MutableList<DataBpAcc> = mutableListOf(),
        @SerializedName("active")
        var active: Boolean

    ) : Parcelable {

        /**
         * Reads values in the same order writeToParcel writes them. A null code or name comes back
         * as "". Booleans are stored as ints, and any nonzero value reads as true. For srepId, the
         * writer stores 7 as 1 then 7, and stores null as a single 0, so the flag decides whether
         * the value is read at all.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createStringArrayList() ?: mutableListOf(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) {
                // Runs only when the presence flag is nonzero, reading a size and then that many
                // addresses.
                mutableListOf<DataBpAddr>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(DataBpAddr.createFromParcel(parcel))
                    }
                }
            } else null,
            mutableListOf<DataBpAcc>().apply {
                // No presence flag precedes this count because bpaccount is never null.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(DataBpAcc.createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeStringList(bpbpType)
            parcel.writeInt(if (taxed) 1 else 0)
            parcel.writeInt(if (taxin) 1 else 0)
            parcel.writeInt(priceLvlId)
            // nullable values are preceded by a presence flag
            if (srepId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The !! is needed because srepId is a mutable property, so Kotlin does not
                // smart-cast it after the null check.
                parcel.writeInt(srepId!!)
            }

            if (bpaddr == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For two addresses the stream holds 1, then 2, then the two address records in
                // list order.
                parcel.writeInt(bpaddr!!.size)
                for (addr in bpaddr!!) {
                    addr.writeToParcel(parcel, flags)
                }
            }

            // Accounts are always written as a count followed by each account, matching the
            // unflagged read in the constructor.
            parcel.writeInt(bpaccount.size)
            for (acc in bpaccount) {
                acc.writeToParcel(parcel, flags)
            }

            // Written last because the constructor reads active as its final value.
            parcel.writeInt(if (active) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Serves as the Parcelable.Creator that Android and the enclosing model use to rebuild
         * records from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<BpArray> {
            override fun createFromParcel(parcel: Parcel): BpArray {
                return BpArray(parcel)
            }

            override fun newArray(size: Int): Array<BpArray?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Represents one partner address. The bill and ship flags default to true, and the email list
     * may be null.
     */
    data class DataBpAddr(

        @SerializedName("name")
        var name: String,

        @SerializedName("address")
        var address: String,

        @SerializedName("regency_code")
        var regecnyCode: String?,

        @SerializedName("phone")
        var phone: String,

        @SerializedName("coordinate")
        var coordinate: String,

        @SerializedName("isbilladdr")
        var isBillAddr: Boolean = true,

        @SerializedName("isshipaddr")
        var isShipAdr: Boolean = true,

        @SerializedName("email")
        var email: List<DataEmail>? = null
    ): Parcelable {

        /**
         * Reads regecnyCode without a fallback so a null written by writeString reads back as
         * null. The other strings become "" if null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) {
                mutableListOf<DataEmail>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(DataEmail.createFromParcel(parcel))
                    }
                }
            } else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(address)
            parcel.writeString(regecnyCode)
            parcel.writeString(phone)
            parcel.writeString(coordinate)
            parcel.writeInt(if (isBillAddr) 1 else 0)
            parcel.writeInt(if (isShipAdr) 1 else 0)

            // Uses the same flag, count and elements scheme as bpaddr, so a null email list and an
            // empty one stay distinguishable.
            if (email == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(email!!.size)
                for (e in email!!) {
                    e.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Creates addresses from a Parcel for BpArray's constructor and for any other caller.
         */
        companion object CREATOR : Parcelable.Creator<DataBpAddr> {
            override fun createFromParcel(parcel: Parcel): DataBpAddr {
                return DataBpAddr(parcel)
            }

            override fun newArray(size: Int): Array<DataBpAddr?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Represents one email entry with its reftype. A null string written here reads back as "".
     */
    data class DataEmail(
        @SerializedName("email")
        var email: String,
        @SerializedName("reftype")
        var reftype : String ,
    ): Parcelable {

        /**
         * Reads email first and reftype second, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "", parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
            parcel.writeString(reftype)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataEmail> {
            override fun createFromParcel(parcel: Parcel): DataEmail {
                return DataEmail(parcel)
            }

            override fun newArray(size: Int): Array<DataEmail?> {
                return arrayOfNulls(size)
            }
        }
    }
     /**
      * Holds one account record. The -1 and true defaults apply only when a caller omits those
      * arguments, because the Parcel constructor always supplies all eight values.
      */
     data class DataBpAcc(

         @SerializedName("crc_id")
         var crc_id : Int,
         @SerializedName("accar")
         var accar : Int,
         @SerializedName("arduedays")
         var arduedays : Int,
         @SerializedName("arlimitamt")
         var arlimitamt : Int = -1,
         @SerializedName("arlimitfreq")
         var arlimitfreq : Int = -1,
         @SerializedName("saletermtype")
         var saletermtype : String,
         @SerializedName("isdefault")
         var isdefault : Boolean = true,
         @SerializedName("arlimit")
         var arlimit : Int = -1,
    ): Parcelable {

        /**
         * Reads the eight values in write order. isdefault is stored as an int, and a null
         * saletermtype comes back as "".
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readInt(),

            )

        /**
         * Writes all eight fields unconditionally, since only saletermtype is a reference type and
         * writeString accepts null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(crc_id)
            parcel.writeInt(accar)
            parcel.writeInt(arduedays)
            parcel.writeInt(arlimitamt)
            parcel.writeInt(arlimitfreq)
            parcel.writeString(saletermtype)
            parcel.writeInt(if (isdefault) 1 else 0)
            parcel.writeInt(arlimit)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds accounts for BpArray's constructor, which calls createFromParcel once per
         * counted entry.
         */
        companion object CREATOR : Parcelable.Creator<DataBpAcc> {
            override fun createFromParcel(parcel: Parcel): DataBpAcc {
                return DataBpAcc(parcel)
            }

            override fun newArray(size: Int): Array<DataBpAcc?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Entry point for recreating the whole payload. It delegates to the Parcel constructor, which
     * pulls the nested records through their own creators.
     */
    companion object CREATOR : Parcelable.Creator<BpPostBC3Model> {
        override fun createFromParcel(parcel: Parcel): BpPostBC3Model {
            return BpPostBC3Model(parcel)
        }

        override fun newArray(size: Int): Array<BpPostBC3Model?> {
            return arrayOfNulls(size)
        }
    }

}
