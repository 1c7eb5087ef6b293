/*
 * Holds one mutable record with company and display names, tax and status flags, audit stamps and
 * nested lists of BpAcc, BpAddr, BpAttachment, ImageBp, So and Sale entries, and lets Android move
 * it between components as a Parcel. writeToParcel lays the fields out in one fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so both sides must change
 * together. Nullable ints and nested objects carry a 1/0 presence flag before the value. Lists
 * carry their size before their elements, and itemType travels as its enum name.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.galdenix.bee.som.utils.ItemType
import java.util.Date

/**
 * As a data class, equals and hashCode compare every constructor property, including the nested
 * lists. createdAt and updatedAt default to the moment of construction, not to null.
 */
data class Bp(
        var id: Int? = null,
        var code: String = "",
        var cmpName: String = "",
        var name: String = "",
        var coordinate: String? = "",
        var isUploaded: Boolean = false,
        var prclvlId: Int = 1,
        var taxedOnSale: Boolean = false,
        var taxIncOnSale: Boolean = false,
        var isNew: Boolean = false,
        var isEdit: Boolean = false,
        var srepId: Int? = null,
        var createdAt: Date? = Date(),
        var createdBy: Int? = null,
        var updatedAt: Date? = Date(),
        var updatedBy: Int? = null,
        var active: Boolean = false,
        var apDueDays: String? = "",
        var arDueDays: String? = "",
        var bpAccList: List<BpAcc> = mutableListOf(),
        var bpAddrList: List<BpAddr> = mutableListOf(),
        var bpCont: BpCont? = null,
        var bpAttachList: List<BpAttachment> = mutableListOf(),
        var imageBpList: List<ImageBp> = mutableListOf(),
        var soList: List<So> = mutableListOf(),
        var saleList: List<Sale> = mutableListOf(),
        var bpBptype: BpBpType? = null,
        var kota: String = "",
        var priceLvl: PriceLvl? = null,
        var isPending: Boolean = false,
        var itemType: ItemType = ItemType.BODY
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Bp> {
        override fun createFromParcel(parcel: Parcel): Bp {
            // Arguments are positional and follow the constructor order, and each read consumes
            // the next slot. For a null id, the writer puts only 0, so the reader sees 0 and
            // returns null without a second read. For id 5, the writer puts 1 then 5, and the
            // reader returns 5.
            return Bp(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    mutableListOf<BpAcc>().apply {
                        // The count is read first, then that many elements, so a count of 0 gives
                        // an empty list. Each nested createFromParcel reads from the same parcel,
                        // so it must consume exactly what its own writeToParcel wrote, or every
                        // later field shifts.
                        repeat(parcel.readInt()) {
                            add(BpAcc.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<BpAddr>().apply {
                        repeat(parcel.readInt()) {
                            add(BpAddr.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else BpCont.createFromParcel(parcel),
                    mutableListOf<BpAttachment>().apply {
                        repeat(parcel.readInt()) {
                            add(BpAttachment.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<ImageBp>().apply {
                        repeat(parcel.readInt()) {
                            add(ImageBp.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<So>().apply {
                        repeat(parcel.readInt()) {
                            add(So.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<Sale>().apply {
                        repeat(parcel.readInt()) {
                            add(Sale.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else BpBpType.createFromParcel(parcel),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else PriceLvl.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    ItemType.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<Bp?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block returns Unit, which is non-null, so the elvis branch runs only when id
        // itself is null.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // code, cmpName, name and kota are non-null here, which is what the reader's !! relies on.
        // coordinate, apDueDays and arDueDays may be null, and readString returns them as null.
        parcel.writeString(code)
        parcel.writeString(cmpName)
        parcel.writeString(name)
        parcel.writeString(coordinate)
        parcel.writeInt(if (isUploaded) 1 else 0)
        parcel.writeInt(prclvlId)
        parcel.writeInt(if (taxedOnSale) 1 else 0)
        parcel.writeInt(if (taxIncOnSale) 1 else 0)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isEdit) 1 else 0)
        srepId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Dates go through Java serialization, which can carry null, so the reader casts to Date?
        // rather than Date.
        parcel.writeSerializable(createdAt)
        createdBy?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(updatedAt)
        updatedBy?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(apDueDays)
        parcel.writeString(arDueDays)
        // Each size is written just before its elements, matching the repeat(parcel.readInt())
        // loops in createFromParcel.
        parcel.writeInt(bpAccList.size)
        bpAccList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(bpAddrList.size)
        bpAddrList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A single optional object uses the same 1/0 flag as the nullable ints, and its fields
        // follow only when the flag is 1.
        bpCont?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(bpAttachList.size)
        bpAttachList.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(imageBpList.size)
        imageBpList.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(soList.size)
        soList.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(saleList.size)
        saleList.forEach {
            it.writeToParcel(parcel, flags)
        }

        bpBptype?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(kota)
        priceLvl?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isPending) 1 else 0)
        // The reader turns this name back into a constant with ItemType.valueOf, which throws if
        // no constant has that name.
        parcel.writeString(itemType.name)
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
