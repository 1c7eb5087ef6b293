/*
 * Reads the whole item_branch table; ItemDao's branch-limited item search joins this same table.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.ItemBranchEntity

@Dao
interface ItemBranchDao : BaseDao<ItemBranchEntity> {

    @Query("SELECT * FROM item_branch")
    fun getItemBranchList(): List<ItemBranchEntity>


}
