package com.galdenix.bee.som.data.data_source.local.model

import java.util.Date

/**
 * id and bpId default to null and isuploaded to false, so only dateTimeLog, logcode and refid must
 * be given.
 */
data class LogdEntity(
    var id: Int? = null,
    var dateTimeLog: Date,
    var logcode: String,
    var refid: String?,
    var bpId: Int? = null,
    var isuploaded: Boolean = false
) {

    companion object {
        const val TBL_NAME = "logd"
        const val ID = "id"
        const val DATETIMELOG = "datetimelog"
        const val REFID = "refid"
        const val LOGCODE = "logcode"
        const val BP_ID = "bp_id"
        const val ISUPLOADED = "isuploaded"
    }
}
