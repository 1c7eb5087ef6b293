/*
 * Holds one transaction header that can be built from either a So or a Sale and turned back into
 * either, and can be passed between Android components as a Parcelable. The secondary constructors
 * and the toSo/toSale methods copy fields by position, so their argument order must follow each
 * target's parameter list exactly. writeToParcel and CREATOR.createFromParcel form a pair: every
 * value is written and read in the same order, and nullable Ints and the nested Bp are preceded by
 * a presence flag. Changing a field means touching the constructors, both converters and both
 * parcel methods together.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

/**
 * Ids and counters not supplied default to -1 and money amounts to BigDecimal.ZERO. id, dueDays
 * and bp default to null, while crcId and srepId are nullable but default to -1. Every Date
 * default is the moment the object is built.
 */
data class Master(var id: Int? = null,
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
                  var trxCoordinate: String = "",
                  var reservedVar1: String? = "",
                  var dueDays: Int? = null,
                  var note: String = "",
                  var billAddr: String = "",
                  var shipAddr: String = "",
                  var bp: Bp? = null): Parcelable {
    // The source So supplies no due days, so null is passed in that slot and a Master built from a
    // So always starts with dueDays null. Because the mapping is positional, swapping two
    // neighbouring arguments of the same type, such as userId and bpId, would still compile but
    // mix up the values.
    constructor(so: So): this(
        so.id,
        so.trxOrderNum,
        so.trxNo,
        so.subtotal,
        so.total,
        so.name,
        so.trxDate,
        so.paidAmt,
        so.taxAmt,
        so.taxed,
        so.taxinc,
        so.discAmt,
        so.discExp,
        so.userId,
        so.bpId,
        so.bpName,
        so.termType,
        so.isUploaded,
        so.isVoid,
        so.rounding,
        so.voidNote,
        so.createdAt,
        so.createdBy,
        so.updatedAt,
        so.updatedBy,
        so.crcId,
        so.srepId,
        so.excRate,
        so.fisRate,
        so.isPrinted,
        so.trxCoordinate,
        so.reservedVar1,
        null,
        so.note,
        so.billAddr,
        so.shipAddr,
        so.bp
    )

    // Unlike the So constructor, this one copies dueDays too, so every field passed here comes
    // from the Sale.
    constructor(sale: Sale): this(
        sale.id,
        sale.trxOrderNum,
        sale.trxNo,
        sale.subtotal,
        sale.total,
        sale.name,
        sale.trxDate,
        sale.paidAmt,
        sale.taxAmt,
        sale.taxed,
        sale.taxinc,
        sale.discAmt,
        sale.discExp,
        sale.userId,
        sale.bpId,
        sale.bpName,
        sale.termType,
        sale.isUploaded,
        sale.isVoid,
        sale.rounding,
        sale.voidNote,
        sale.createdAt,
        sale.createdBy,
        sale.updatedAt,
        sale.updatedBy,
        sale.crcId,
        sale.srepId,
        sale.excRate,
        sale.fisRate,
        sale.isPrinted,
        sale.trxCoordinate,
        sale.reservedVar1,
        sale.dueDays,
        sale.note,
        sale.billAddr,
        sale.shipAddr,
        sale.bp
    )

    fun toSo(): So {
        // No dueDays argument is passed to So, so a value set here is dropped. For example, a
        // Master with dueDays 30 converted to a So and back through the So constructor ends up
        // with dueDays null.
        return So(
            this.id,
            this.trxOrderNum,
            this.trxNo,
            this.subtotal,
            this.total,
            this.name,
            this.trxDate,
            this.paidAmt,
            this.taxAmt,
            this.taxed,
            this.taxinc,
            this.discAmt,
            this.discExp,
            this.userId,
            this.bpId,
            this.bpName,
            this.termType,
            this.isUploaded,
            this.isVoid,
            this.rounding,
            this.voidNote,
            this.createdAt,
            this.createdBy,
            this.updatedAt,
            this.updatedBy,
            this.crcId,
            this.srepId,
            this.excRate,
            this.fisRate,
            this.isPrinted,
            this.trxCoordinate,
            this.reservedVar1,
            this.note,
            this.billAddr,
            this.shipAddr,
            this.bp
        )
    }

    fun toSale(): Sale {
        // dueDays is passed through, so Sale to Master to Sale keeps every field that is listed
        // here.
        return Sale(
            this.id,
            this.trxOrderNum,
            this.trxNo,
            this.subtotal,
            this.total,
            this.name,
            this.trxDate,
            this.paidAmt,
            this.taxAmt,
            this.taxed,
            this.taxinc,
            this.discAmt,
            this.discExp,
            this.userId,
            this.bpId,
            this.bpName,
            this.termType,
            this.isUploaded,
            this.isVoid,
            this.rounding,
            this.voidNote,
            this.createdAt,
            this.createdBy,
            this.updatedAt,
            this.updatedBy,
            this.crcId,
            this.srepId,
            this.excRate,
            this.fisRate,
            this.isPrinted,
            this.trxCoordinate,
            this.reservedVar1,
            this.dueDays,
            this.note,
            this.billAddr,
            this.shipAddr,
            this.bp
        )
    }

    override fun describeContents(): Int {
        // Returning 0 means the parcel contents hold no special objects such as file descriptors.
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a presence flag before the value. With id null, a single 0 is written. With id
        // 42, 1 and then 42 are written. The reader reads the flag first and reads a second int
        // only when the flag is non-zero.
        if(this.id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.id!!)
        }
        out.writeInt(this.trxOrderNum)
        out.writeString(this.trxNo)
        // BigDecimal and Date go through Java serialization and are cast back on read. This keeps
        // a BigDecimal's scale, so 10.50 comes back as 10.50, not 10.5.
        out.writeSerializable(this.subtotal)
        out.writeSerializable(this.total)
        out.writeString(this.name)
        out.writeSerializable(this.trxDate)
        out.writeSerializable(this.paidAmt)
        out.writeSerializable(this.taxAmt)
        // Booleans are stored as 1 or 0. The reader treats any non-zero int as true.
        out.writeInt(if(this.taxed) 1 else 0)
        out.writeInt(if(this.taxinc) 1 else 0)
        out.writeSerializable(this.discAmt)
        out.writeString(this.discExp)
        out.writeInt(this.userId)
        out.writeInt(this.bpId)
        out.writeString(this.bpName)
        out.writeString(this.termType)
        out.writeInt(if(this.isUploaded) 1 else 0)
        out.writeInt(if(this.isVoid) 1 else 0)
        out.writeSerializable(this.rounding)
        out.writeString(this.voidNote)
        out.writeSerializable(this.createdAt)
        out.writeInt(this.createdBy)
        out.writeSerializable(this.updatedAt)
        out.writeInt(this.updatedBy)
        // crcId and srepId use the same 0/1 flag as id, so a null survives the round trip instead
        // of turning into -1.
        if (this.crcId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.crcId!!)
        }
        if (this.srepId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.srepId!!)
        }
        out.writeSerializable(this.excRate)
        out.writeSerializable(this.fisRate)
        out.writeInt(if(this.isPrinted) 1 else 0)
        out.writeString(this.trxCoordinate)
        // reservedVar1 is the only nullable String here, and the reader reads it back without a
        // non-null assertion, so a null value round-trips. The other strings are non-null types,
        // which the reader's !! relies on.
        out.writeString(this.reservedVar1)
        // Sets a flag for dueDays, which may be null after a Master is built from a So.
        if (this.dueDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.dueDays!!)
        }
        out.writeString(this.note)
        out.writeString(this.billAddr)
        out.writeString(this.shipAddr)

        // Bp is written inline through its own writeToParcel rather than as a separate Parcelable
        // entry. The reader must therefore call Bp.CREATOR.createFromParcel at exactly this
        // position, after shipAddr.
        if (this.bp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.bp!!.writeToParcel(out, flags)
        }
    }

    // Android finds the creator through the static field named CREATOR, which the named companion
    // object provides.
    companion object CREATOR : Parcelable.Creator<Master> {
        override fun newArray(size: Int): Array<Master?> {
            // Returns an array of nulls for the framework to fill when it rebuilds a list of
            // Masters.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Master {
            // Kotlin evaluates constructor arguments left to right, so the reads below run in the
            // same order writeToParcel wrote them. Each `if (parcel.readInt() == 0) null else
            // parcel.readInt()` takes one int when the flag is 0 and two ints otherwise, which
            // keeps the later reads aligned. Adding, removing or reordering one read shifts every
            // value after it.
            return Master(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) Bp.CREATOR.createFromParcel(parcel) else null
            )
        }
    }
}
