/*
 * Stores image rows keyed by bp_id. It reads them per partner, or only those whose upload flag is
 * still 0, moves them to a new bp_id, and deletes them per partner or all at once.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.ImageBpEntity

@Dao
interface ImageBpDao : BaseDao<ImageBpEntity>  {

    @Query("SELECT * FROM IMAGE_BP")
    fun getImageBpList():List<ImageBpEntity>

    @Query("SELECT * FROM IMAGE_BP WHERE bp_id = :bpId")
    fun getByBp(bpId:Int):List<ImageBpEntity>

    /**
     * Only rows whose isuploaded is exactly 0 for this bp_id; rows with any other flag value are
     * left out.
     */
    @Query("SELECT * FROM image_bp WHERE isuploaded = 0 AND bp_id = :bpId ")
    fun getByBpNotUploaded(bpId: Int): List<ImageBpEntity>

    /**
     * Repoints every image row of oldId at newId. Any number of rows may move, and none move when
     * oldId has no images.
     */
    @Query("UPDATE IMAGE_BP SET bp_id = :newId WHERE bp_id = :oldId")
    suspend fun updateBpId(newId:Int,oldId: Int)

    @Query("DELETE FROM IMAGE_BP")
    suspend fun deleteAll()

    /**
     * Deletes only the images of this partner; the rows of other partners stay.
     */
    @Query("DELETE FROM IMAGE_BP WHERE BP_ID = :bpId")
    suspend fun deleteByBpId(bpId:Int)
}
