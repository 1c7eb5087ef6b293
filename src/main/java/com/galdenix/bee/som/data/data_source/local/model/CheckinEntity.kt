package com.galdenix.bee.som.data.data_source.local.model

import java.util.Date

/**
 * id stays null until one is assigned; bpId defaults to -1 rather than null, and time defaults to
 * the moment the object is built.
 */
data class CheckinEntity(
    var id:Int? = null,
    var bpId:Int = -1,
    var coordinate:String,
    var time: Date = Date(),
    var picpath:String,
    var userId:String,
    var isuploaded:Boolean = false,
    var reftype:String,
    var refno:String,
    var isPending:Boolean = false,
) {
    companion object{
        const val TBL_NAME = "checkin"
        const val ID = "id"
        const val BP_ID = "bp_id"
        const val COORDINATE = "coordinate"
        const val TIME  = "time"
        const val PICPATH = "picpath"
        const val USERID = "userid"
        const val ISUPLOADED = "isuploaded"
        const val REFTYPE = "reftype"
        const val REFNO = "refno"
        const val ISPENDING = "ispending"
    }
}
