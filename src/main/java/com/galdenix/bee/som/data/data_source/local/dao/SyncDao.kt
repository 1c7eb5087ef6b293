package com.galdenix.bee.som.data.data_source.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.model.SyncEntity

/**
 * Does not extend BaseDao; only this paged read is declared.
 */
@Dao
interface SyncDao {

    /**
     * Paged read of the whole SYNC table.
     */
    @Query("SELECT * FROM SYNC")
    fun getManualSync(): PagingSource<Int, SyncEntity>

}
