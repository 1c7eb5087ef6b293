/*
 * Gson reply listing tax definitions, each with a code, a name, an expression and an active flag.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

data class TaxResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<TaxModel> = listOf()
) {
    /**
     * expr is kept as an unparsed string, and isActive defaults to false when absent.
     */
    data class TaxModel(
        @SerializedName("code")
        var code: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("expr")
        var expr: String = "",
        @SerializedName("isActive")
        var isActive: Boolean = false
    )
}
