package com.galdenix.bee.som.data.data_source.local.model

/**
 * createdAt is a String here, unlike the Date in the other entities; idNew and code may be null.
 */
data class MasterChangeEntity(
    var id: Int,
    var tableName: String,
    var typeChange: String,
    var idOld: Int,
    var idNew: Int?,
    var createdAt: String,
    var code: String?
) {
    companion object {
        const val TBL_NAME = "master_change"
        const val ID = "id"
        const val TABLENAME = "tablename"
        const val TYPECHANGE = "typechange"
        const val IDOLD = "idold"
        const val IDNEW = "idnew"
        const val CREATED_AT = "created_at"
        const val CODE = "code"
    }
}
