/*
 * Holds one sale transaction (amounts, tax and discount figures, customer, user and status flags)
 * and lets Android pass it between components as a Parcelable. writeToParcel flattens every
 * property into a Parcel in one fixed sequence. The Parcel constructor, reached through the
 * CREATOR companion, reads them back in that same sequence. Nothing on the wire names a property,
 * so order alone pairs each value with its field. An attached Bp is written into the same Parcel
 * by its own writeToParcel and rebuilt by Bp.CREATOR.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.util.Date

/**
 * Properties marked NOT NULL get non-null defaults: -1 for ids and counters, empty strings, ZERO
 * amounts and the construction time for dates. A Sale built with no arguments is therefore fully
 * populated.
 */
data class Sale(
    var id: Int? = null,
    var trxOrderNum: Int = -1, //NOT NULL
    var trxNo: String = "", //NOT NULL
    var subtotal: BigDecimal = ZERO, //NOT NULL
    var total: BigDecimal = ZERO, //NOT NULL
    var name: String = "", //NOT NULL
    var trxDate: Date = Date(), //NOT NULL
    var paidAmt: BigDecimal = ZERO, //NOT NULL

    var taxAmt: BigDecimal = ZERO, //NOT NULL
    var taxed: Boolean = false, //NOT NULL
    var taxinc: Boolean = false, //NOT NULL
    var discAmt: BigDecimal = ZERO, //NOT NULL

    var discExp: String = "", //NOT NULL
    var userId: Int = -1, //NOT NULL
    var bpId: Int = -1, //NOT NULL
    var bpName: String = "", //NOT NULL

    var termType: String = "", //NOT NULL
    var isUploaded: Boolean = false, //NOT NULL
    var isVoid: Boolean = false, //NOT NULL
    var rounding: BigDecimal = ZERO, //NOT NULL

    var voidNote: String = "", //NOT NULL
    var createdAt: Date = Date(), //NOT NULL
    var createdBy: Int = -1,
    var updatedAt: Date = Date(),
    var updatedBy: Int = -1,

    var crcId: Int? = -1,
    var srepId: Int? = -1,
    var excRate: BigDecimal = ZERO, //NOT NULL
    var fisRate: BigDecimal = ZERO, //NOT NULL

    var isPrinted: Boolean = false, //NOT NULL
    var trxCoordinate: String = "", //NOT NULL
    var reservedVar1: String? = "",
    var dueDays: Int? = -1,

    var note: String = "",
    var billAddr: String = "",
    var shipAddr: String = "",

    var bp: Bp? = null,
    var isPending: Boolean = false,
    var isEdit: Boolean = false
) : Parcelable {

    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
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
        if (parcel.readInt() != 0) Bp.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    // Adding, removing or reordering a property means changing this method and the Parcel
    // constructor together. A mismatch shifts every later read onto the wrong slot, so values land
    // in the wrong properties or the constructor's casts and !! checks fail.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable property is copied to a local so the smart cast to Int holds. For id = 5
        // the parcel gets 1 then 5; for null it gets only 0, matching the constructor's
        // flag-then-value read.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(trxOrderNum)
        parcel.writeString(trxNo)
        // BigDecimal amounts and Date values go through Java serialization, so each BigDecimal
        // keeps its exact scale, and the constructor casts them back.
        parcel.writeSerializable(subtotal)
        parcel.writeSerializable(total)
        parcel.writeString(name)
        parcel.writeSerializable(trxDate)
        parcel.writeSerializable(paidAmt)
        parcel.writeSerializable(taxAmt)
        // Booleans travel as 1 or 0, and the constructor turns any non-zero int back into true.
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
        // crcId and srepId default to -1 but are nullable, so they use the same presence flag as
        // id: -1 is written as 1 then -1, and null as a single 0.
        val crcId = crcId
        if (crcId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(crcId)
        }
        val srepId = srepId
        if (srepId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(srepId)
        }
        parcel.writeSerializable(excRate)
        parcel.writeSerializable(fisRate)
        parcel.writeInt(if (isPrinted) 1 else 0)
        parcel.writeString(trxCoordinate)
        // reservedVar1 is the only nullable string. writeString accepts null, and the constructor
        // reads it without !!, while the other strings are read with !! and rely on their non-null
        // types.
        parcel.writeString(reservedVar1)
        val dueDays = dueDays
        if (dueDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dueDays)
        }
        parcel.writeString(note)
        parcel.writeString(billAddr)
        parcel.writeString(shipAddr)
        // The flag tells the constructor whether Bp.CREATOR must read Bp's own fields, which sit
        // between this flag and isPending.
        val bp = bp
        if (bp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bp.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPending) 1 else 0)
        parcel.writeInt(if (isEdit) 1 else 0)
    }

    // Returns 0, reporting no special objects such as file descriptors in the flattened form.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so Android finds the Parcelable.Creator it requires. createFromParcel
    // delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<Sale> {
        override fun createFromParcel(parcel: Parcel): Sale {
            return Sale(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Sale?> {
            return arrayOfNulls(size)
        }
    }
}
