/*
 * Models a JSON response with a message, a status flag and a nested object of boolean flags, and
 * lets both levels travel through an Android Parcel. Gson fills the fields by the keys in the
 * SerializedName annotations. Parceling is a separate path that runs through the Parcel
 * constructors and writeToParcel. ObjResponse writes its Data first, then message, then status,
 * and reads them back in that same order, so both sides must stay aligned. Data stores each
 * boolean as an int, 1 for true and 0 for false.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.auth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ObjResponse(
    @SerializedName("data")
    var data: Data,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Boolean
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel wrote. Data is built straight through Data.CREATOR
     * because no class name precedes it in the parcel. readString()!! throws a
     * NullPointerException if a null string sits at that position.
     */
    constructor(parcel: Parcel) : this(
        Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    /**
     * This order is the parcel format: moving any write without moving the matching read shifts
     * every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Data is written inline, without a class name
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
        // The constructor turns any nonzero int into true, so only 0 reads back as false.
        parcel.writeInt(if (status) 1 else 0)
    }

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Holds seventeen boolean flags, each mapped from the numeric-string JSON key in its
     * annotation.
     */
    data class Data(
        @SerializedName("04000000")
        var ObjModuleStock: Boolean,
        @SerializedName("04010000")
        var ObjStockList: Boolean,
        @SerializedName("04020000")
        var ObjStockAnalyst: Boolean,
        @SerializedName("04030000")
        var ObjSttr: Boolean,
        @SerializedName("04040000")
        var ObjSreq: Boolean,
        @SerializedName("04050000")
        var ObjSadj: Boolean,
        @SerializedName("04060000")
        var ObjSopname: Boolean,
        @SerializedName("04070000")
        var ObjStockIn: Boolean,
        @SerializedName("04080000")
        var ObjStockOut: Boolean,
        @SerializedName("03000000")
        var ObjModulePurc: Boolean,
        @SerializedName("03010000")
        var ObjPreq: Boolean,
        @SerializedName("03020000")
        var ObjPo: Boolean,
        @SerializedName("03030000")
        var ObjPrcv: Boolean,
        @SerializedName("03040000")
        var ObjPurc: Boolean,
        @SerializedName("03050000")
        var ObjPret: Boolean,
        @SerializedName("02010000")
        var ObjItem: Boolean,
        @SerializedName("02120000")
        var ObjEmp: Boolean
    ) : Parcelable {
        /**
         * Each readInt fills the parameter at the same position, so the first int becomes
         * ObjModuleStock and the tenth becomes ObjModulePurc. This must match the write order in
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        ) {
        }

        /**
         * Writes all seventeen flags in declaration order as 4-byte ints, 68 bytes in all.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (ObjModuleStock) 1 else 0)
            parcel.writeInt(if (ObjStockList) 1 else 0)
            parcel.writeInt(if (ObjStockAnalyst) 1 else 0)
            parcel.writeInt(if (ObjSttr) 1 else 0)
            parcel.writeInt(if (ObjSreq) 1 else 0)
            parcel.writeInt(if (ObjSadj) 1 else 0)
            parcel.writeInt(if (ObjSopname) 1 else 0)
            parcel.writeInt(if (ObjStockIn) 1 else 0)
            parcel.writeInt(if (ObjStockOut) 1 else 0)
            parcel.writeInt(if (ObjModulePurc) 1 else 0)
            parcel.writeInt(if (ObjPreq) 1 else 0)
            parcel.writeInt(if (ObjPo) 1 else 0)
            parcel.writeInt(if (ObjPrcv) 1 else 0)
            parcel.writeInt(if (ObjPurc) 1 else 0)
            parcel.writeInt(if (ObjPret) 1 else 0)
            parcel.writeInt(if (ObjItem) 1 else 0)
            parcel.writeInt(if (ObjEmp) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * ObjResponse's Parcel constructor calls this creator directly instead of going through
         * readParcelable.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Android looks up a static field named CREATOR to rebuild this class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ObjResponse> {
        override fun createFromParcel(parcel: Parcel): ObjResponse {
            return ObjResponse(parcel)
        }

        /**
         * Returns an array of nulls for the caller to fill, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<ObjResponse?> {
            return arrayOfNulls(size)
        }
    }


}
