/*
 * Holds the list of DataSrep records that Gson maps from the "sreparray" key, and lets that list
 * travel inside an Android Parcel. writeToParcel writes the entry count and then each record's six
 * strings, and CREATOR reads the count and rebuilds the records in the same order. Because reads
 * are purely positional, the write and read sequences must stay field-for-field aligned.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.post

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SrepPost(
    @SerializedName("sreparray") var srepList: List<DataSrep> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many records follow. For example, two
        // records write 2 and then twelve strings.
        parcel.writeInt(srepList!!.size)
        srepList!!.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SrepPost> {
        override fun createFromParcel(parcel: Parcel): SrepPost {
            val srep = mutableListOf<DataSrep>()
            val srepSize = parcel.readInt()
            repeat(srepSize) {
                // Each call consumes exactly six strings from the parcel's current read position.
                srep += DataSrep.CREATOR.createFromParcel(parcel)
            }
            return SrepPost(srep as List<DataSrep>)
        }

        override fun newArray(size: Int): Array<SrepPost?> {
            return arrayOfNulls(size)
        }
    }

    data class DataSrep(
        var code: String = "",
        var name: String = "",
        var city_code: String = "",
        var address: String = "",
        var phone: String = "",
        var mobile: String = ""
    ):Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This field order must match the constructor argument order used in createFromParcel
            // below.
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeString(city_code)
            parcel.writeString(address)
            parcel.writeString(phone)
            parcel.writeString(mobile)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataSrep> {
            override fun createFromParcel(parcel: Parcel): DataSrep {
                return DataSrep(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DataSrep?> {
                return arrayOfNulls(size)
            }
        }
    }
}
