/*
 * Reads salecrcvs rows, either all of them or those whose sale column equals a given id.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.SaleCrcvEntity

@Dao
interface SaleCrcvDao : BaseDao<SaleCrcvEntity> {

    @Query("SELECT * FROM salecrcvs")
    fun getSaleCrcvList():List<SaleCrcvEntity>

    /**
     * Returns an empty list when no row has this sale id.
     */
    @Query("SELECT * FROM salecrcvs WHERE sale = :id")
    fun getSalecrcvBySale(id:Int):List<SaleCrcvEntity>

}
