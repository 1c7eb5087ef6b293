package com.galdenix.bee.som.data.data_source.local.model

data class CashEntity(
    var id: Int?,
    var code: String,
    var name: String,
    var type: String
) {
    /**
     * Constant values equal the property names; rename both together.
     */
    companion object {
        const val TBL_NAME = "cash"
        const val ID = "id"
        const val CODE = "code"
        const val NAME = "name"
        const val TYPE = "type"
    }
}
