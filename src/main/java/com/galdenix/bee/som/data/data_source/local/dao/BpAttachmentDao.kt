package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpAttachmentEntity

/**
 * Attachment rows of other kinds share this table; only reftype 'BP' is read here.
 */
@Dao
interface BpAttachmentDao : BaseDao<BpAttachmentEntity> {
    @Query("DELETE FROM bpattachment")
    suspend fun deleteAll()

    @Query("select * from bpattachment where reftype = 'BP'")
    fun read(): List<BpAttachmentEntity>

    @Query("select * from bpattachment where refid = :refId and reftype = 'BP'")
    fun getByRefId(refId: Int): List<BpAttachmentEntity>

    /**
     * Deletes by id alone, with no reftype filter.
     */
    @Query("DELETE FROM bpattachment where id = :id ")
    suspend fun deleteAttachment(id: Int)

}
