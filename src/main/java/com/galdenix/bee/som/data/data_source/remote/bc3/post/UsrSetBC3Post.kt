/*
 * Models a user record with its list of typed settings, mapped to JSON keys by Gson and also
 * flattened into an Android Parcel. The outer writeToParcel writes the nested Data fields inline,
 * then the settings count, then each setting inline. CREATOR reads them back in exactly that
 * order, so the write and read sides must change together. No per-object headers are written, so
 * the field sequence alone defines the layout.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.post

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UsrSetBC3Post (
    @SerializedName("usr") var data : Data,
    @SerializedName("usrset") var usrset : List<DataUsrSet>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Data is written inline rather than as a tagged Parcelable, so CREATOR must call
        // Data.createFromParcel at this same position before reading the count.
        data.writeToParcel(parcel, flags)
        // The count tells CREATOR how many DataUsrSet entries follow; an empty list writes only
        // the 0.
        parcel.writeInt(usrset.size)
        for (element in usrset){
            element.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Data (
        @SerializedName("login") var login : String,
        @SerializedName("name") var name : String,
        @SerializedName("active") var active : Boolean,
        @SerializedName("ispos") var ispos : Boolean,
        @SerializedName("grp_id") var grpId : Int
    ): Parcelable {
        /**
         * Reads in the order writeToParcel writes: two strings, then two booleans stored as 0/1
         * ints, then the group id; a null string read throws through !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(login)
            parcel.writeString(name)
            parcel.writeInt(if (active) 1 else 0)
            parcel.writeInt(if (ispos) 1 else 0)
            parcel.writeInt(grpId)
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

    data class DataUsrSet (
        @SerializedName("settype") var settype : String,
        @SerializedName("val") val id : Int? = null
    ): Parcelable{
        /**
         * The condition is evaluated first, so the presence flag is read before the value; a flag
         * of 0 consumes one int and yields null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(settype)
            // presence flag followed by the value
            if (id == null){
                // For example, id = null writes just 0, while id = 7 writes 1 then 7, matching the
                // two-step read in the Parcel constructor.
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(id)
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

    companion object CREATOR : Parcelable.Creator<UsrSetBC3Post> {
        override fun createFromParcel(parcel: Parcel): UsrSetBC3Post {
            val data = Data.createFromParcel(parcel)
            val usrsetsize = parcel.readInt()
            // The list is sized from the count just read; with a count of 3, three DataUsrSet
            // records are read back in their written order.
            val usrset = ArrayList<DataUsrSet>(usrsetsize)
            for (i in 0 until usrsetsize){
                usrset.add(DataUsrSet.createFromParcel(parcel))
            }
            return UsrSetBC3Post(data, usrset)
        }

        override fun newArray(size: Int): Array<UsrSetBC3Post?> {
            return arrayOfNulls(size)
        }
    }


}
