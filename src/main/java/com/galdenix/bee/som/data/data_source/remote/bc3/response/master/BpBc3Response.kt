/*
 * Holds a paged server reply that Gson fills from JSON, carrying a message, a status flag, page
 * numbers and a list of BpBc3Model records, and lets the reply travel through an Android Parcel.
 * The outer writeToParcel writes its own fields, then the record count, then each record in turn.
 * The Parcel constructors read the same values in the same order, so any change to one side must
 * be mirrored on the other. Nullable ints travel as a 0/1 presence flag, followed by the value
 * only when it is present.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BpBc3Response(
    @SerializedName("message")
    var msg: String = "",
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("page")
    var page : Int = -1,
    @SerializedName("total_page")
    var total_page : Int = -1,
    @SerializedName("data")
    var data: List<BpBc3Model> = arrayListOf()
) : Parcelable {
    /**
     * Reads values in the order writeToParcel writes them. A Boolean comes back as true for any
     * nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<BpBc3Model>().apply {
            // The count comes first because writeToParcel writes data.size before the items. For
            // example, a count of 3 reads three records one after another from the current parcel
            // position.
            repeat(parcel.readInt()) {
                add(BpBc3Model.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * The JSON keys differ from the property names, so renaming a property is safe but changing a
     * SerializedName value breaks parsing. For example, "taxedonsale" maps to saleistaxed.
     */
    data class BpBc3Model(
        @Expose
        @SerializedName("id")
        var id: Int = -1,
        @Expose
        @SerializedName("code")
        var code: String,
        @Expose
        @SerializedName("name")
        var name: String,
        @Expose
        @SerializedName("taxedonsale")
        var saleistaxed: Boolean,
        @Expose
        @SerializedName("taxinconsale")
        var saletaxinc: Boolean,
        @Expose
        @SerializedName("pricelvl_id")
        var pricelvl_id: Int,
        @Expose
        @SerializedName("bpgrp1_id")
        var bpgrpid: Int?,
        @Expose
        @SerializedName("created_at")
        var created_at: String?,
        @Expose
        @SerializedName("created_by")
        var createdBy: Int?,
        @Expose
        @SerializedName("active")
        var active: Boolean,
        @Expose
        @SerializedName("coordinate")
        var coordinate: String? = "",
        @Expose
        @SerializedName("srep_id")
        var srepId:Int? = null,
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeInt(if (saleistaxed) 1 else 0)
            parcel.writeInt(if (saletaxinc) 1 else 0)
            parcel.writeInt(pricelvl_id)
            // Nullable ints are written as a presence flag followed by the value
            val bpgrpid = this.bpgrpid
            if (bpgrpid == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bpgrpid)
            }
            // writeString accepts null, so the nullable strings need no flag. The reader uses
            // readString() without !! for them.
            parcel.writeString(created_at)
            val createdBy = this.createdBy
            if (createdBy == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(createdBy)
            }
            parcel.writeInt(if (active) 1 else 0)
            parcel.writeString(coordinate)
            val srepId = this.srepId
            if (srepId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(srepId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BpBc3Model> {
            override fun createFromParcel(parcel: Parcel): BpBc3Model {
                return BpBc3Model(parcel)
            }

            override fun newArray(size: Int): Array<BpBc3Model?> {
                return arrayOfNulls(size)
            }
        }

        // Mirrors writeToParcel field for field. For example, a null bpgrpid was written as a
        // single 0, so the reader sees 0 and skips reading a value, which keeps created_at
        // aligned.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(page)
        parcel.writeInt(total_page)
        // The size must come before the items so the Parcel constructor knows how many records to
        // read.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpBc3Response> {
        override fun createFromParcel(parcel: Parcel): BpBc3Response {
            return BpBc3Response(parcel)
        }

        override fun newArray(size: Int): Array<BpBc3Response?> {
            return arrayOfNulls(size)
        }
    }
}
