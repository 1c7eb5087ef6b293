/*
 * Maps one page of item-branch links; the list sits two levels deep, under
 * itemBranch.itemBranchModels, not under data.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * One page of the BC 2 item-branch links.
 */
data class ItemBranchResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("itemBranch")
    var itemBranch: ItemBranch = ItemBranch()
) {
    /**
     * A missing itemBranchModels key reads as an empty list.
     */
    data class ItemBranch(
        @SerializedName("itemBranchModels")
        var itemBranchModels: List<ItemBranchModel> = listOf()
    )

    /**
     * Links one item to one branch; all three ids default to -1 when absent.
     */
    data class ItemBranchModel(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("branchId")
        var branchId: Int = -1,
        @SerializedName("itemId")
        var itemId: Int = -1
    )
}
