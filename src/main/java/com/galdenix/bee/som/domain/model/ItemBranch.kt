/*
 * Links an item id to a branch id under a row id of its own.
 */
package com.galdenix.bee.som.domain.model

data class ItemBranch(
    var id: Int,
    var branchId: Int,
    var itemId: Int
)
