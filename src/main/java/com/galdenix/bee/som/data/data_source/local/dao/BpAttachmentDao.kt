package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpAttachmentEntity

/**
 * Attachment rows of other kinds share this table; only refTable 'BpAttachment' is read here.
 */
@Dao
interface BpAttachmentDao : BaseDao<BpAttachmentEntity> {
    @Query("DELETE FROM Attachment")
    suspend fun deleteAll()

    @Query("select * from Attachment where refTable = 'BpAttachment'")
    fun read(): List<BpAttachmentEntity>

    @Query("select * from Attachment where RefId = :refId and refTable = 'BpAttachment'")
    fun getByRefId(refId: Int): List<BpAttachmentEntity>

    /**
     * Deletes by atcId alone, with no refTable filter.
     */
    @Query("DELETE FROM Attachment where atcId = :id ")
    suspend fun deleteAttachment(id: Int)

}
