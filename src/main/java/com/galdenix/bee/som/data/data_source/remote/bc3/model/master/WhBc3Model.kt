/*
 * Parcelable BC 3 warehouse row with an id, code, name and active flag.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * id defaults to -1 and active to false when Gson finds no key for them.
 */
@Parcelize
data class WhBc3Model(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("active")
    var active: Boolean = false
) : Parcelable
