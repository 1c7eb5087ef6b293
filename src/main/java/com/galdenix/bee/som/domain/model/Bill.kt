/*
 * Holds a bill's header fields and its Billd lines, and moves them through an Android Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back by position in that same order. A change to either side must be made to the other. Nullable
 * Ints carry a presence flag and Booleans travel as 0/1 Ints. Dates and BigDecimals go through
 * Java serialization. The line list is sent as a count followed by each Billd's own parcel form.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

/**
 * The class is mutable and Parcelable. Many amount fields default to BigDecimal.ZERO, so a new
 * Bill starts with zero totals and an empty line list.
 */
data class Bill (
    var id: Int? = null,
    var masterBillId: Int?,
    var trxNo: String?,
    var trxDate: Date?,
    var termType: String?,
    var cashId: Int,
    var branchId: Int,
    var branchName: String,
    var cashierId: String?,
    var srepName: String?,
    var srepId: Int?,
    var bpId: String?,
    var bpName: String?,
    var trxType: String?,
    var isVoid: Boolean = false,
    var createdBy: Int?,
    var updatedBy: Int?,
    var reservedVar1: String?,
    var createdAt: Date?,
    var updatedAt: Date?,
    var taxed: Boolean = false,
    var taxinc: Boolean = false,
    var crcId: Int,
    var excRate: BigDecimal? = BigDecimal.ZERO,
    var fisRate: BigDecimal? = BigDecimal.ZERO,
    var billAddr: String?,
    var shipAddr: String?,
    var subtotal: BigDecimal = BigDecimal.ZERO,
    var baseSubtotal: BigDecimal = BigDecimal.ZERO,
    var discExp: String?,
    var discAmt: BigDecimal = BigDecimal.ZERO,
    var baseDiscAmt: BigDecimal = BigDecimal.ZERO,
    var taxamt: BigDecimal = BigDecimal.ZERO,
    var basetaxamt: BigDecimal = BigDecimal.ZERO,
    var basefistaxamt: BigDecimal? = BigDecimal.ZERO,
    var total: BigDecimal = BigDecimal.ZERO,
    var basetotal: BigDecimal = BigDecimal.ZERO,
    var payStatus: String?,
    var dueDays: String?,
    var paidAmt: BigDecimal = BigDecimal.ZERO,
    var paidBillAmt: BigDecimal = BigDecimal.ZERO,
    var billDList: List<Billd> = ArrayList()
) : Parcelable {
    /**
     * Implements the Parcelable.Creator contract as the companion object, so Android finds it as
     * Bill.CREATOR when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Bill> {
        override fun createFromParcel(parcel: Parcel): Bill {
            // Arguments are evaluated top to bottom, and each one consumes the next value from the
            // parcel. For nullable Ints, the flag is read first, and the value is read only when
            // the flag is nonzero. branchName uses !!, so a null at that position throws. Non-null
            // BigDecimal fields are cast without a null check.
            return Bill(
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                ArrayList<Billd>().apply {
                    // The count written by writeToParcel comes before the entries. A count of zero
                    // leaves the list empty.
                    val size = parcel.readInt()
                    for (i in 0 until size){
                        // Each Billd reads its own fields from the same parcel cursor. The lines
                        // must therefore be the last data written for this Bill.
                        this.add(Billd.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays. The slots start as null.
         */
        override fun newArray(size: Int): Array<Bill?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 to flag no special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the wire layout that createFromParcel relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable Int encoding: a null id writes only 0, while id = 5 writes 1 and then 5. The
        // reader therefore takes one or two ints depending on the flag.
        if (id == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }

        if (masterBillId == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(masterBillId!!)
        }
        dest.writeString(trxNo)
        dest.writeSerializable(trxDate)
        dest.writeString(termType)
        dest.writeInt(cashId)
        dest.writeInt(branchId)
        dest.writeString(branchName)
        dest.writeString(cashierId)
        dest.writeString(srepName)
        if (srepId == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(srepId!!)
        }
        dest.writeString(bpId)
        dest.writeString(bpName)
        dest.writeString(trxType)
        // Booleans become 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if (isVoid) 1 else 0)

        if (createdBy == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(createdBy!!)
        }
        if (updatedBy == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(updatedBy!!)
        }

        dest.writeString(reservedVar1)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        // taxed is written before taxinc, matching the reader's argument order.
        dest.writeInt(if (taxed) 1 else 0)
        dest.writeInt(if (taxinc) 1 else 0)
        dest.writeInt(crcId)
        dest.writeSerializable(excRate)
        dest.writeSerializable(fisRate)
        dest.writeString(billAddr)
        dest.writeString(shipAddr)
        // BigDecimal values are serialized objects rather than primitives. The fields that are
        // declared nullable may write null here.
        dest.writeSerializable(subtotal)
        dest.writeSerializable(baseSubtotal)
        dest.writeString(discExp)
        dest.writeSerializable(discAmt)
        dest.writeSerializable(baseDiscAmt)
        dest.writeSerializable(taxamt)
        dest.writeSerializable(basetaxamt)
        dest.writeSerializable(basefistaxamt)
        dest.writeSerializable(total)
        dest.writeSerializable(basetotal)
        dest.writeString(payStatus)
        dest.writeString(dueDays)
        dest.writeSerializable(paidAmt)
        dest.writeSerializable(paidBillAmt)
        // Writes the line count first so the reader knows how many Billd entries follow.
        dest.writeInt(this.billDList.size)
        this.billDList.forEach {
            // Passes the same flags down so each line writes into the same parcel directly after
            // this header.
            it.writeToParcel(dest, flags)
        }
    }
}
