/*
 * Gson response model with a status flag, a message and a nested Data object whose "bpaccount"
 * list holds BpAccModel entries, which it can write into a Parcel. writeToParcel stores the status
 * as an int, then the message, then Data's count-prefixed list. CREATOR reads those values back in
 * the same order through Data.CREATOR and BpAccModel.CREATOR, so every writer and reader must keep
 * matching sequences.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import android.os.Parcel
import android.os.Parcelable

import com.galdenix.bee.som.data.data_source.remote.bc2.model.BpAccModel
import com.google.gson.annotations.SerializedName

data class BpAccResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("message") var msg: String = "",
    @SerializedName("data") var data: Data
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The status is encoded as 1 or 0. On reading, any nonzero int becomes true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(msg)
        // Data is written inline after the message rather than as a separate parcelable, so the
        // reader calls Data.CREATOR directly.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpAccResponse> {
        override fun createFromParcel(parcel: Parcel): BpAccResponse {
            return BpAccResponse(
                parcel.readInt() != 0,
                parcel.readString()!!,
                Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BpAccResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        @SerializedName("bpaccount") var bpList : List<BpAccModel> = arrayListOf(),
    ):Parcelable{

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count prefix bounds the read loop. An empty list writes only 0, and reading it
            // back gives a Data with an empty list.
            parcel.writeInt(bpList!!.size)
            bpList!!.forEach {
                it.writeToParcel(parcel, flags)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val bpData = mutableListOf<BpAccModel>()
                val countBp = parcel.readInt()
                repeat(countBp) {
                    // This relies on BpAccModel reading exactly what its own writeToParcel wrote.
                    bpData += BpAccModel.CREATOR.createFromParcel(parcel)
                }
                return Data(bpData as List<BpAccModel>)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }



}
