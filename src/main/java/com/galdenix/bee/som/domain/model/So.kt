/*
 * A sales-order style record holding amounts, tax and discount values, party and user ids, audit
 * dates and status flags, which Android can pass between components as a Parcelable. writeToParcel
 * writes every property in constructor order, and CREATOR.createFromParcel reads them back
 * positionally in that same order, so the two lists must change together. Nullable ints and the
 * nested Bp are preceded by a 0/1 presence flag, booleans travel as 0/1 ints, and BigDecimal and
 * Date values travel as Serializable.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

/**
 * The last five parameters, from trxCoordinate to shipAddr, have no defaults and must always be
 * supplied; id properties default to -1 except id, which defaults to null.
 */
data class So(
    var id: Int? = null,
    var trxOrderNum: Int = -1,
    var trxNo: String = "",
    var subtotal: BigDecimal = BigDecimal.ZERO,
    var total: BigDecimal = BigDecimal.ZERO,
    var name: String = "",
    var trxDate: Date = Date(),
    var paidAmt: BigDecimal = BigDecimal.ZERO,
    var taxAmt: BigDecimal = BigDecimal.ZERO,
    var taxed: Boolean = false,
    var taxinc: Boolean = false,
    var discAmt: BigDecimal = BigDecimal.ZERO,
    var discExp: String = "",
    var userId: Int = -1,
    var bpId: Int = -1,
    var bpName: String = "",
    var termType: String = "",
    var isUploaded: Boolean = false,
    var isVoid: Boolean = false,
    var rounding: BigDecimal = BigDecimal.ZERO,
    var voidNote: String = "",
    var createdAt: Date = Date(),
    var createdBy: Int = -1,
    var updatedAt: Date = Date(),
    var updatedBy: Int = -1,
    var crcId: Int? = -1,
    var srepId: Int? = -1,
    var excRate: BigDecimal = BigDecimal.ZERO,
    var fisRate: BigDecimal = BigDecimal.ZERO,
    var isPrinted: Boolean = false,
    var trxCoordinate: String,
    var reservedVar1: String?,
    var note: String,
    var billAddr : String,
    var shipAddr : String,
    var bp : Bp? = null,
    var isPending: Boolean = false,
    var isEdit: Boolean = false
) : Parcelable {

    /**
     * Replaces the data class's generated toString, so any property added to the constructor must
     * also be added here by hand.
     */
    override fun toString(): String {
        return "So(id=$id, trxOrderNum=$trxOrderNum, trxNo=$trxNo, subtotal=$subtotal, total=$total, name=$name, trxDate=$trxDate, paidAmt=$paidAmt, taxAmt=$taxAmt, taxed=$taxed, taxinc=$taxinc, discAmt=$discAmt, discExp=$discExp, userId=$userId, bpId=$bpId, bpName=$bpName, termType=$termType, isUploaded=$isUploaded, isVoid=$isVoid, rounding=$rounding, voidNote=$voidNote, createdAt=$createdAt, createdBy=$createdBy, updatedAt=$updatedAt, updatedBy=$updatedBy, crcId=$crcId, srepId=$srepId, excRate=$excRate, fisRate=$fisRate, isPrinted=$isPrinted, trxCoordinate=$trxCoordinate, reservedVar1=$reservedVar1, note=$note, billAddr=$billAddr, shipAddr=$shipAddr, bp=$bp, isPending=$isPending, isEdit=$isEdit)"
    }

    companion object CREATOR : Parcelable.Creator<So> {
        /**
         * Kotlin evaluates the arguments left to right, so each read lands on the parameter at the
         * same position as its write. For a nullable int, the flag is read first and the value
         * only when the flag is 1: id = 7 is stored as 1, 7, and id = null as a single 0.
         */
        override fun createFromParcel(parcel: Parcel): So {
            // Each `as String` cast throws if the stream yields null where a non-null String is
            // expected. reservedVar1 is read without a cast because it is nullable.
            return So(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString() as String,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                parcel.readString() as String,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                if (parcel.readInt() == 0) null else Bp.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Parcelable.Creator requires this method to return an array of the requested size, with
         * every slot null.
         */
        override fun newArray(size: Int): Array<So?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags are passed on unchanged to the nested bp write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written before the value so the reader knows whether a second int follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeInt(trxOrderNum)
        parcel.writeString(trxNo)
        // Writing BigDecimal as Serializable keeps its exact scale and value; the reader casts it
        // back to BigDecimal.
        parcel.writeSerializable(subtotal)
        parcel.writeSerializable(total)
        parcel.writeString(name)
        parcel.writeSerializable(trxDate)
        parcel.writeSerializable(paidAmt)
        parcel.writeSerializable(taxAmt)
        // Booleans are written as 1 or 0, and the reader turns any non-zero int back into true.
        parcel.writeInt(if (taxed) 1 else 0)
        parcel.writeInt(if (taxinc) 1 else 0)
        parcel.writeSerializable(discAmt)
        parcel.writeString(discExp)
        parcel.writeInt(userId)
        parcel.writeInt(bpId)
        parcel.writeString(bpName)
        parcel.writeString(termType)
        parcel.writeInt(if (isUploaded) 1 else 0)
        parcel.writeInt(if (isVoid) 1 else 0)
        parcel.writeSerializable(rounding)
        parcel.writeString(voidNote)
        parcel.writeSerializable(createdAt)
        parcel.writeInt(createdBy)
        parcel.writeSerializable(updatedAt)
        parcel.writeInt(updatedBy)
        // crcId and srepId use the same flag-then-value layout as id. A null writes only 0, so the
        // reader gets null rather than the -1 default.
        if (crcId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(crcId!!)
        }
        if (srepId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(srepId!!)
        }
        parcel.writeSerializable(excRate)
        parcel.writeSerializable(fisRate)
        parcel.writeInt(if (isPrinted) 1 else 0)
        parcel.writeString(trxCoordinate)
        // reservedVar1 is the only String property that may be null here.
        parcel.writeString(reservedVar1)
        parcel.writeString(note)
        parcel.writeString(billAddr)
        parcel.writeString(shipAddr)
        // Bp's fields are written inline right after the flag, and Bp.CREATOR.createFromParcel
        // reads them at the same position.
        if (bp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bp!!.writeToParcel(parcel, flags)
        }
        // These two flags follow Bp's data, so Bp's write and read must consume exactly the same
        // entries for them to be read correctly.
        parcel.writeInt(if (isPending) 1 else 0)
        parcel.writeInt(if (isEdit) 1 else 0)
    }
}
