package com.galdenix.bee.som.data.data_source.remote.bc2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A currency with its exchange and fiscal rates, the same on BC 2 and BC 3.
 */
@Parcelize
data class CrcModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("symbol")
    var symbol: String = "",
    @SerializedName("isdefault")
    var isDefault: Boolean = false,
    @SerializedName("excrate")
    var excRate: BigDecimal = BigDecimal.ONE,
    @SerializedName("fisrate")
    var fisRate: BigDecimal = BigDecimal.ONE,
    @SerializedName("ratetype")
    var rateType: String = "",
    @SerializedName("active")
    var active: Boolean = false
) : Parcelable
