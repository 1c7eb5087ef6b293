/*
 * Models a server reply carrying a status, a message, an optional code and an optional user
 * payload. Gson maps it from JSON through the SerializedName keys, and the code flattens it into
 * an Android Parcel by hand. The outer response writes its own fields and then hands off to Data,
 * which writes one DataUsr followed by a counted list of DataUsrSet records. Each Parcel
 * constructor reads fields in exactly the order its writeToParcel wrote them, so changing one side
 * without the other shifts every later value.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostUsrSetBC3Response(
    @SerializedName("status")
    var status : Boolean,
    @SerializedName("message")
    var message : String,
    @SerializedName("code")
    var code : Int? = null,

    @SerializedName("data")
    var data: Data?,
) : Parcelable {
    /**
     * Reads the layout that writeToParcel writes: a 0/1 int for status, then the message, then for
     * code and for data a presence int followed by the value only when that int is non-zero.
     * readString()!! throws a NullPointerException if the parcel holds a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) Data.createFromParcel(parcel) else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(message)

        // Optional values get a marker int first so the reader knows whether a value follows; code
        // = 404 writes 1 then 404, and null writes just 0.
        if (code != null) {
            parcel.writeInt(1)
            parcel.writeInt(code!!)
        } else {
            parcel.writeInt(0)
        }

        if (data != null) {
            parcel.writeInt(1)
            // Data is written inline without its class name, so the reader must call
            // Data.createFromParcel directly rather than a generic Parcelable reader.
            data!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR makes the companion a static field of that name, which Android's parceling
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PostUsrSetBC3Response> {
        override fun createFromParcel(parcel: Parcel): PostUsrSetBC3Response {
            return PostUsrSetBC3Response(parcel)
        }

        override fun newArray(size: Int): Array<PostUsrSetBC3Response?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        @SerializedName("usr")
        var usr: DataUsr,
        @SerializedName("usrset")
        var usrset: List<DataUsrSet> = ArrayList(),
    ) : Parcelable {
        /**
         * Rebuilds usr first, then reads the element count and that many DataUsrSet records into a
         * new ArrayList; a count of 0 yields an empty list.
         */
        constructor(parcel: Parcel) : this(
            DataUsr.createFromParcel(parcel),
            ArrayList<DataUsrSet>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(DataUsrSet.createFromParcel(parcel))
                }
            },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            usr.writeToParcel(parcel, flags)
            // The size precedes the elements; with two settings the stream holds the DataUsr
            // fields, then 2, then two DataUsrSet records back to back.
            parcel.writeInt(usrset.size)
            usrset.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DataUsr(
        @SerializedName("id")
        var id: Int,
        @SerializedName("login")
        var login: String,
        @SerializedName("grp_id")
        var grp_id: Int,
    ) : Parcelable {
        /**
         * Reads id, login and grp_id in the same order that writeToParcel writes them; login must
         * not be null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(login)
            parcel.writeInt(grp_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataUsr> {
            override fun createFromParcel(parcel: Parcel): DataUsr {
                return DataUsr(parcel)
            }

            override fun newArray(size: Int): Array<DataUsr?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One setting entry for a user; the JSON key "val" maps to idVal, which stays null when the
     * key is absent.
     */
    data class DataUsrSet(
        @SerializedName("id")
        var id: Int,
        @SerializedName("usr_id")
        var usr_id: Int,
        @SerializedName("settype")
        var settype: String,
        @SerializedName("val")
        var idVal: Int? = null,
    ) : Parcelable {
        /**
         * The fourth field uses the same presence-marker scheme as code: a marker of 0 gives a
         * null idVal, otherwise the next int is the value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(usr_id)
            parcel.writeString(settype)
            if (idVal != null) {
                parcel.writeInt(1)
                parcel.writeInt(idVal!!)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataUsrSet> {
            override fun createFromParcel(parcel: Parcel): DataUsrSet {
                return DataUsrSet(parcel)
            }

            override fun newArray(size: Int): Array<DataUsrSet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
