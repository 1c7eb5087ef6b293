/*
 * Room entity for one row of the bpattachment table. It records a stored file by bucket and object
 * key, with an optional URL, caption and description, and ties it to another record through refid
 * and reftype. Companion constants name the table and its columns.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = BpAttachmentEntity.TBL_NAME)
data class BpAttachmentEntity(

    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = REFID)
    var refid: Int,
    @ColumnInfo(name = REFTYPE)
    var reftype:String,
    @ColumnInfo(name = URL)
    var url: String?,
    @ColumnInfo(name = BUCKET)
    var bucket: String,
    @ColumnInfo(name = OBJKEY)
    var objkey: String,
    @ColumnInfo(name = CAPTION)
    var caption: String,
    @ColumnInfo(name = DESCRIPTION)
    var description: String?

) {
    /**
     * These are compile-time constants, so the annotation arguments above can use them.
     */
    companion object {
        const val TBL_NAME = "bpattachment"
        const val ID = "id"
        const val REFID = "refid"
        const val REFTYPE = "reftype"
        const val URL = "url"
        const val BUCKET = "bucket"
        const val OBJKEY = "objkey"
        const val CAPTION = "caption"
        const val DESCRIPTION = "description"

    }

}
