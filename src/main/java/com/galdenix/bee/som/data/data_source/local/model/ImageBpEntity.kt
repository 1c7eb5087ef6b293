package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A photo of a business partner taken on the device, kept until it is uploaded. Callers pass the
 * fields by position.
 */
@Entity(tableName = ImageBpEntity.TBL_NAME)
data class ImageBpEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = BP_ID)
    var bpId: Int,
    @ColumnInfo(name = PICPATH)
    var picpath: String,
    @ColumnInfo(name = REMARK)
    var remark: String,
    @ColumnInfo(name = ISUPLOADED)
    var isuploaded: Boolean = false
) {
    companion object {
        const val TBL_NAME = "image_bp"
        const val ID = "id"
        const val BP_ID = "bp_id"
        const val PICPATH = "picpath"
        const val REMARK = "remark"
        const val ISUPLOADED = "isuploaded"
    }
}
