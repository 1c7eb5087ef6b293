package com.galdenix.bee.som.data.data_source.local.model

import java.math.BigDecimal

data class ItemEntity (
    var id : Int,
    var code : String,
    var barcode : String?,
    var name : String,
    var usePid : Boolean = false,
    var itemTypeCode : String,
    var qty : BigDecimal,
    var active : Boolean,
    var uniquePid : Boolean,
    var saleUnit : Int?,
    var stockUnit : Int?,
    var iss_sale : Boolean = false
){
    companion object {
        const val TBL_NAME = "item"
        const val ID = "id"
        const val CODE = "code"
        const val BARCODE = "barcode"
        /**
         * The column is "name1", not "name", so queries must use this constant rather than the
         * property name.
         */
        const val NAME = "name1"
        const val USEPID = "usepid"
        const val ITEMTYPE_CODE = "itemtype_code"
        const val ITEMQTY = "itemqty"
        const val ACTIVE = "active"
        const val UNIQUEPID = "uniquepid"
        const val SALEUNIT = "saleunit"
        const val STOCKUNIT = "stockunit"
        /**
         * The "issale" column backs the iss_sale property; the names differ by the underscore.
         */
        const val ISSALE = "issale"
    }
}
