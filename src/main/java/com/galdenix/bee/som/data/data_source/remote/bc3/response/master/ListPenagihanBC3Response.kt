/*
 * Holds a Gson-parsed list of DataPenagihan entries, each carrying a nested PenagihanBp record,
 * and makes the whole list Parcelable so it can travel through Android bundles or intents. Every
 * reading constructor mirrors its writeToParcel field by field. The outer list writes its size and
 * then delegates to each entry, and each entry delegates to its PenagihanBp before writing its own
 * fields. GrandTotal follows the same pattern with three longs.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListPenagihanBC3Response (
    @SerializedName("data")
    var data: MutableList<DataPenagihan> = mutableListOf(),
): Parcelable {
    data class DataPenagihan(
        @SerializedName("bp")
        var penagihanBp: PenagihanBp,
        @SerializedName("bpcode")
        var bpCode: String,
        @SerializedName("bpname")
        var bpName: String,
        @SerializedName("dueamt")
        var dueAmt: Long,
        @SerializedName("duedate")
        var dueDate: String,
        @SerializedName("paidamt")
        var paidAmt: Long,
    ): Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes: the PenagihanBp values first (a long
         * and two strings), then bpCode, bpName, dueAmt, dueDate and paidAmt. Reordering either
         * side shifts every later read. Each !! makes a null string in the parcel throw
         * NullPointerException instead of producing a null field.
         */
        constructor(parcel: Parcel) : this(
            PenagihanBp.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),

        ) {
        }

        /**
         * The nested record is written inline without a presence marker, which is why the reading
         * constructor can call PenagihanBp.createFromParcel unconditionally.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            penagihanBp.writeToParcel(parcel, flags)
            parcel.writeString(bpCode)
            parcel.writeString(bpName)
            parcel.writeLong(dueAmt)
            parcel.writeString(dueDate)
            parcel.writeLong(paidAmt)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataPenagihan> {
            override fun createFromParcel(parcel: Parcel): DataPenagihan {
                return DataPenagihan(parcel)
            }

            override fun newArray(size: Int): Array<DataPenagihan?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Items are stored as a count followed by each item's fields, without null markers
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { DataPenagihan.createFromParcel(parcel) },

    ) {
    }

    /**
     * For a list of two entries this writes 2, then eight values for the first entry (three from
     * PenagihanBp plus five of its own), then eight for the second. The reading constructor passes
     * the count to MutableList(n), which calls createFromParcel n times in order. An empty list
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (penagihan in data) {
            penagihan.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListPenagihanBC3Response> {
        override fun createFromParcel(parcel: Parcel): ListPenagihanBC3Response {
            return ListPenagihanBC3Response(parcel)
        }

        override fun newArray(size: Int): Array<ListPenagihanBC3Response?> {
            return arrayOfNulls(size)
        }
    }

    data class PenagihanBp(
        @SerializedName("value")
        var id: Long,
        @SerializedName("code")
        var code: String,
        @SerializedName("label")
        var label: String,
    ): Parcelable {
        /**
         * Field order id, code, label must match writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(code)
            parcel.writeString(label)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PenagihanBp> {
            override fun createFromParcel(parcel: Parcel): PenagihanBp {
                return PenagihanBp(parcel)
            }

            override fun newArray(size: Int): Array<PenagihanBp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The three longs are written and read in declaration order, so adding a field means changing
     * both methods in the same position.
     */
    data class GrandTotal(
        @SerializedName("grandtotal")
        var grandTotal: Long,
        @SerializedName("totaldueamt")
        var totalDueamt: Long,
        @SerializedName("totalpaidamt")
        var totalPaidamt: Long,
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(grandTotal)
            parcel.writeLong(totalDueamt)
            parcel.writeLong(totalPaidamt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GrandTotal> {
            override fun createFromParcel(parcel: Parcel): GrandTotal {
                return GrandTotal(parcel)
            }

            override fun newArray(size: Int): Array<GrandTotal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
