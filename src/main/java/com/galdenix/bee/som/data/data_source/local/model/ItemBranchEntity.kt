package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Links an item to a branch that sells it. Deleting the item deletes its links while foreign keys
 * are on.
 */
@Entity(
    tableName = ItemBranchEntity.TBL_NAME,
    foreignKeys = [ForeignKey(
        entity = ItemEntity::class,
        parentColumns = [ItemEntity.ID],
        childColumns = [ItemBranchEntity.ITEM_ID],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = [ItemBranchEntity.BRANCH_ID]), Index(value = [ItemBranchEntity.ITEM_ID])]
)
data class ItemBranchEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int,
    @ColumnInfo(name = BRANCH_ID)
    var branchId: Int,
    @ColumnInfo(name = ITEM_ID)
    var itemId: Int
) {
    companion object {
        const val TBL_NAME = "item_branch"
        const val ID = "id"
        const val BRANCH_ID = "branch_id"
        const val ITEM_ID = "item_id"
    }
}
