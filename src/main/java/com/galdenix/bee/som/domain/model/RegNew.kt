/*
 * Makes a registration record of branch, warehouse, cash and srep fields, with a list of Bp,
 * transferable as an Android Parcelable. The secondary constructor and writeToParcel handle the
 * same fields in the same order. Nullable ints and nested objects go through the private Parcel
 * helpers at the end of the file. These helpers write a 0 or 1 presence flag before any value.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RegNew(
    var id : Int? = null,
    var branchId : Int? = null,
    var branchname : String = "",
    var branchcode : String = "",
    var branch : Branch? = null,
    var whId : Int? = null,
    var whcode : String = "",
    var whname : String = "",
    var wh : Wh? = null,
    var cashId : Int? = null,
    var cashcode : String = "",
    var cashname : String = "",
    var srepId : Int? = null,
    var srepcode : String = "",
    var srepname : String = "",
    var srep : Srep? = null,
    var cash : Cash? = null,
    var bpBySrep : MutableList<Bp> = mutableListOf(),
    var usrId:Int? = null):Parcelable{
        /**
         * Reads must follow writeToParcel's order exactly, or every later field is read from the
         * wrong position. readString()!! throws if a null string was written, which the non-null
         * string fields never produce.
         */
        constructor(parcel: Parcel) : this(
            parcel.readNullableInt(),
            parcel.readNullableInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Branch.CREATOR.createFromParcel(parcel),
            parcel.readNullableInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Wh.CREATOR.createFromParcel(parcel),
            parcel.readNullableInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readNullableInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Srep.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Cash.CREATOR.createFromParcel(parcel),
            MutableList(parcel.readInt()) { Bp.CREATOR.createFromParcel(parcel) },
            parcel.readNullableInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableInt(id)
            parcel.writeNullableInt(branchId)
            parcel.writeString(branchname)
            parcel.writeString(branchcode)
            // An absent branch writes only the flag 0, and a present one writes 1 and then its own
            // fields inline. The constructor checks that flag before calling Branch.CREATOR.
            parcel.writeNullableParcelable(branch, flags)
            parcel.writeNullableInt(whId)
            parcel.writeString(whcode)
            parcel.writeString(whname)
            parcel.writeNullableParcelable(wh, flags)
            parcel.writeNullableInt(cashId)
            parcel.writeString(cashcode)
            parcel.writeString(cashname)
            parcel.writeNullableInt(srepId)
            parcel.writeString(srepcode)
            parcel.writeString(srepname)
            parcel.writeNullableParcelable(srep, flags)
            parcel.writeNullableParcelable(cash, flags)
            // The size goes first so the constructor can build MutableList(size) and call
            // Bp.CREATOR once per element. For two Bp items this writes 2, then each item's
            // fields.
            parcel.writeInt(bpBySrep.size)
            for (bp in bpBySrep) {
                bp.writeToParcel(parcel, flags)
            }
            parcel.writeNullableInt(usrId)
        }

        /**
         * Returns 0 because no field carries a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android uses this named companion to rebuild RegNew instances and arrays from parcels.
         */
        companion object CREATOR : Parcelable.Creator<RegNew> {
            override fun createFromParcel(parcel: Parcel): RegNew {
                return RegNew(parcel)
            }

            override fun newArray(size: Int): Array<RegNew?> {
                return arrayOfNulls(size)
            }
        }
}

// A nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
private fun Parcel.readNullableInt(): Int? {
    // Reads the flag, then the value only when the flag is nonzero. For example, 5 was written as
    // 1, 5, while null was written as 0 alone.
    return if (readInt() == 0) null else readInt()
}

private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Writes the nested fields with no type tag, so the reader must already know which CREATOR
 * matches.
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}
