/*
 * Holds a user record that Gson fills from JSON by the serialized names, and that writeToParcel
 * and CREATOR.createFromParcel carry through an Android Parcel. Both sides must keep the same
 * field order: id, login, name, passwd, active, auth_key, grp_id, empId, used. Each nullable Int
 * is written as a presence flag (0 or 1), followed by its value only when present. Each Boolean is
 * written as 1 or 0.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UsrBc3Model(
    @SerializedName("id")
    @Expose
    var id: Int?,
    @SerializedName("login")
    @Expose
    var login: String = "",
    @SerializedName("name")
    @Expose
    var name: String = "",
    @SerializedName("passwd")
    @Expose
    var passwd: String = "",
    @SerializedName("active")
    @Expose
    var active: Boolean = false,
    @SerializedName("auth_key")
    @Expose
    var auth_key: String = "",
    @SerializedName("grp_id")
    @Expose
    var grp_id: Int = -1,
    @SerializedName("emp_id")
    @Expose
    var empId: Int? = null,
    @SerializedName("used")
    @Expose
    var used: Boolean = false
) : Parcelable {

    /**
     * Example: id null and empId 7 gives 0, the four string and Int fields, then 1, 7, then the
     * used flag. On reading, the 0 flag means the next read is login and not an id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(login)
        parcel.writeString(name)
        parcel.writeString(passwd)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(auth_key)
        parcel.writeInt(grp_id)

        if (empId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(empId!!)
        }

        parcel.writeInt(if (used) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsrBc3Model> {
        /**
         * readString()!! throws if a string slot holds null. writeToParcel writes these fields
         * from non-nullable properties, so a parcel it produced holds no null strings there.
         */
        override fun createFromParcel(parcel: Parcel): UsrBc3Model {
            // nullable ints are preceded by a presence flag
            return UsrBc3Model(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UsrBc3Model?> {
            return arrayOfNulls(size)
        }
    }
}
