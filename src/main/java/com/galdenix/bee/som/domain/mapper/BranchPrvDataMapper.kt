/*
 * Maps branch privilege rows between the entity, the domain model and both server responses. Each
 * row links a branch id and a group id with an enable flag. The database and domain conversions
 * copy all four fields, including the id.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.BranchPrvEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.BranchPrvModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.BranchPrvBc3Model
import com.galdenix.bee.som.domain.model.BranchPrv

object BranchPrvDataMapper : BaseMapper<BranchPrvEntity, BranchPrv, BranchPrvModel, BranchPrvBc3Model>() {
    override fun fromDbToDomain(model: BranchPrvEntity): BranchPrv = BranchPrv(
        id = model.id,
        branch_id = model.branch_id,
        enable = model.enable,
        grp_id = model.grp_id
    )

    override fun fromDomainToDb(model: BranchPrv): BranchPrvEntity = BranchPrvEntity(
        id = model.id,
        branch_id = model.branch_id,
        enable = model.enable,
        grp_id = model.grp_id
    )

    /**
     * Neither response carries a row id, so the entity starts with a null id. Both network
     * mappings fill branch_id, grp_id and enable the same way.
     */
    override fun fromNetworkToDb(model: BranchPrvModel): BranchPrvEntity = BranchPrvEntity(
        id = null,
        branch_id  = model.branchId,
        grp_id = model.grpId,
        enable = model.enable
    )

    override fun fromNetworkBc3ToDb(model: BranchPrvBc3Model): BranchPrvEntity = BranchPrvEntity(
        id = null,
        branch_id  = model.branchId,
        grp_id = model.grpId,
        enable = model.enable
    )
}
