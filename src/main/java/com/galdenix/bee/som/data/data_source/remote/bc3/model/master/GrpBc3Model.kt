/*
 * Parcelable BC 3 group reference holding only a nullable id.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrpBc3Model(
    @SerializedName("id")
    var id: Int? = null
) : Parcelable
