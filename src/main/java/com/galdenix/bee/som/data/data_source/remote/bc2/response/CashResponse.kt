/*
 * Reads the cash list directly under data; a missing list gives an empty one, and status defaults
 * to false.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.galdenix.bee.som.data.data_source.remote.bc2.model.CashModel
import com.google.gson.annotations.SerializedName

data class CashResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<CashModel> = listOf()
)
