/*
 * Converts bill summaries between the entity and the domain model by position.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.MasterBillEntity
import com.galdenix.bee.som.domain.model.MasterBill

object MasterBillDataMapper :
    BaseMapper<MasterBillEntity, MasterBill, Any, Any>() {
    override fun fromDomainToDb(model: MasterBill): MasterBillEntity =
        MasterBillEntity(
            model.id,
            model.bpId,
            model.bpName,
            model.createdAt,
            model.total,
            model.notaCount,
            model.branchId
        )

    override fun fromNetworkToDb(model: Any): MasterBillEntity {
        TODO("Not yet implemented")
    }

    /**
     * The domain model takes an extra fourth argument, filled with an empty string, between bpName
     * and createdAt. fromDomainToDb does not pass it, so a domain-to-database-to-domain round trip
     * drops that value.
     */
    override fun fromDbToDomain(model: MasterBillEntity): MasterBill =
        MasterBill(
            model.id,
            model.bpId,
            model.bpName,
            "",
            model.createdAt,
            model.total,
            model.notaCount,
            model.branchId
        )

    override fun fromNetworkBc3ToDb(model: Any): MasterBillEntity {
        TODO("Not yet implemented")
    }
}
