package com.galdenix.bee.som.data.data_source.local.model

/**
 * id is nullable, so an entity can exist without one; all print flags default to true and every
 * jmlh count to 1.
 */
data class PrinterEntity(
    var id: Int?,
    var printerName: String,
    var address: String,
    var tipe: Int,
    var size: String,
    var isAutoPrint: Boolean = true,
    var isPrintOrder: Boolean = true,
    var jmlhPrintOrder: Int = 1,
    var isPrintSale: Boolean = true,
    var jmlhPrintSale: Int = 1,
    var isPrintPenerimaan: Boolean = true,
    var jmlhPrintPenerimaan: Int = 1
) {
    /**
     * Each constant holds a lowercase name for one property; keep them in step when a field is
     * added or renamed.
     */
    companion object {
        const val TBL_NAME = "printer"
        const val ID = "id"
        const val PRINTERNAME = "printername"
        const val ADDRESS = "address"
        const val TIPE = "tipe"
        const val SIZE = "size"
        const val IS_AUTOPRINT = "is_auto_print"
        const val IS_PRINT_ORDER = "is_print_order"
        const val JMLH_PRINT_ORDER = "jmlh_print_order"
        const val IS_PRINT_SALE = "is_print_sale"
        const val JMLH_PRINT_SALE = "jmlh_print_sale"
        const val IS_PRINT_PENERIMAAN = "is_print_penerimaan"
        const val JMLH_PRINT_PENERIMAAN = "jmlh_print_penerimaan"
    }
}
