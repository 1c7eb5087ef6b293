package com.galdenix.bee.som.data.data_source.local.model

data class ItemTaxEntity(
    var id: Int? = null,
    var itemCode: String?,
    var code: String?,
    var calcMtd: String,
    var expr: String,
    var exprNoReg: String,
    var itemId: Int? = null
) {

    companion object {
        const val TBL_NAME = "item_tax"
        const val ID = "id"
        const val ITEMCODE = "item_code"
        /**
         * The "tax_code" column stores the code property, while item_code holds itemCode.
         */
        const val TAXCODE = "tax_code"
        const val CALCMTD = "calcmtd"
        const val EXPR = "expr"
        const val EXPR_NOREG = "expr_noreg"
        const val ITEMID = "item_id"
    }
}
