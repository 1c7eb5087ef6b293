/*
 * Maps item-to-branch links among the local entity, the domain model and the bc2 and bc3 response
 * shapes. Every conversion copies the same three fields, id, branchId and itemId. A record from
 * either remote source therefore yields the same entity and, through fromDbToDomain, the same
 * domain value.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.ItemBranchEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ItemBranchResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemBranchBC3Response
import com.galdenix.bee.som.domain.model.ItemBranch

object ItemBranchDataMapper :
    BaseMapper<ItemBranchEntity, ItemBranch, ItemBranchResponse.ItemBranchModel, ItemBranchBC3Response.Data>() {
    /**
     * Named arguments keep each copy correct even if a constructor reorders its parameters.
     */
    override fun fromDbToDomain(model: ItemBranchEntity): ItemBranch =
        ItemBranch(
            id = model.id,
            branchId = model.branchId,
            itemId = model.itemId
        )

    override fun fromDomainToDb(model: ItemBranch): ItemBranchEntity =
        ItemBranchEntity(
            id = model.id,
            branchId = model.branchId,
            itemId = model.itemId
        )

    override fun fromNetworkToDb(model: ItemBranchResponse.ItemBranchModel): ItemBranchEntity =
        ItemBranchEntity(
            id = model.id,
            branchId = model.branchId,
            itemId = model.itemId
        )

    override fun fromNetworkBc3ToDb(model: ItemBranchBC3Response.Data): ItemBranchEntity =
        ItemBranchEntity(
            id = model.id,
            branchId = model.branchId,
            itemId = model.itemId
        )
}
