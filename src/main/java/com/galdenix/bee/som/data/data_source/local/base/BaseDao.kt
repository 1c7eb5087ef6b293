/*
 * Generic Room write methods that each entity DAO inherits for its own entity type.
 */
package com.galdenix.bee.som.data.data_source.local.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    /**
     * With ABORT, an insert that clashes on a key throws instead of writing. The result is the new
     * row's rowid.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertSingle(entity: T): Long

    /**
     * With REPLACE, a clashing row is deleted and the new one written. The result holds one rowid
     * per element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBulk(listEntity: List<T>): List<Long>

    @Update
    fun update(entity: T)

    @Delete
    fun delete(entity: T)

    @Delete
    fun deleteBulk(listEntity: List<T>)

}
