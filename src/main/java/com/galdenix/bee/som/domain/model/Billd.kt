/*
 * Holds one bill line as a data class and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order, because the reader fills the constructor positionally from the stream. Nullable
 * ints carry a 0/1 presence flag before the value. Strings go through writeString, and every
 * BigDecimal travels as a Serializable.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

@Suppress("SpellCheckingInspection")
data class Billd(

    var id: Int? = null,
    var billId: Int? = -1,
    var dno: Int,
    var whId: Int?,
    var itemId: Int,
    var itemName: String?,
    var pid: String?,


    var qty: BigDecimal = BigDecimal.ZERO,
    var unit: Int,
    var unitName: String?,
    var conv: BigDecimal = BigDecimal.ZERO,
    var qtyx: BigDecimal = BigDecimal.ZERO,
    var cost: BigDecimal = BigDecimal.ZERO,
    var basePrice: BigDecimal = BigDecimal.ZERO,
    var listPrice: BigDecimal = BigDecimal.ZERO,

    var discExp: String?,
    var discAmt: BigDecimal = BigDecimal.ZERO,
    var totalDiscAmt: BigDecimal = BigDecimal.ZERO,
    var disc2Amt: BigDecimal = BigDecimal.ZERO,
    var totalDisc2Amt: BigDecimal = BigDecimal.ZERO,
    var subtotal: BigDecimal = BigDecimal.ZERO,

    var baseSubtotal: BigDecimal = BigDecimal.ZERO,
    var taxCode: String? = "PPN",
    var taxableAmt: BigDecimal = BigDecimal.ZERO,
    var taxAmt: BigDecimal = BigDecimal.ZERO,
    var totalTaxAmt: BigDecimal = BigDecimal.ZERO,
    var baseTotalTaxamt: BigDecimal = BigDecimal.ZERO,
    var basefistotaltaxamt: BigDecimal = BigDecimal.ZERO,
    var dNote: String? = ""
):Parcelable{
    /**
     * Android finds the static CREATOR field by that exact name, so the companion object keeps
     * this name.
     */
    companion object CREATOR : Parcelable.Creator<Billd> {
        override fun createFromParcel(parcel: Parcel): Billd {
            // Each argument consumes the next value in constructor order. A nullable int reads its
            // flag first and reads a second int only when the flag is non-zero. For example, a
            // stream of 0, 1, 5 gives id = null and billId = 5.
            return Billd(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls with the requested length, which the platform then fills when
         * it reads a typed array.
         */
        override fun newArray(size: Int): Array<Billd?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 means nothing extra, such as a file descriptor, is written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }



    /**
     * Any field added to the constructor must be written here at the same position its read takes
     * in createFromParcel. Otherwise every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null writes only the 0 flag, with no value after it, which matches the reader skipping
        // the second readInt.
        if(id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        if(billId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(billId!!)
        }
        // dno, itemId and unit are non-null, so they are written bare, with no presence flag.
        parcel.writeInt(dno)
        if(whId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(whId!!)
        }
        parcel.writeInt(itemId)
        parcel.writeString(itemName)
        parcel.writeString(pid)
        // The reader casts these back with a non-null BigDecimal cast, which works because every
        // BigDecimal property here is non-nullable.
        parcel.writeSerializable(qty)
        parcel.writeInt(unit)
        parcel.writeString(unitName)
        parcel.writeSerializable(conv)
        parcel.writeSerializable(qtyx)
        parcel.writeSerializable(cost)
        parcel.writeSerializable(basePrice)
        parcel.writeSerializable(listPrice)
        parcel.writeString(discExp)
        parcel.writeSerializable(discAmt)
        parcel.writeSerializable(totalDiscAmt)
        parcel.writeSerializable(disc2Amt)
        parcel.writeSerializable(totalDisc2Amt)
        parcel.writeSerializable(subtotal)
        parcel.writeSerializable(baseSubtotal)
        parcel.writeString(taxCode)
        parcel.writeSerializable(taxableAmt)
        parcel.writeSerializable(taxAmt)
        parcel.writeSerializable(totalTaxAmt)
        parcel.writeSerializable(baseTotalTaxamt)
        parcel.writeSerializable(basefistotaltaxamt)
        // dNote is the final value in the stream, so new fields should be appended after it in
        // both methods.
        parcel.writeString(dNote)
    }


}
