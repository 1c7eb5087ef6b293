/*
 * Converts business-partner account records between the local entity, the domain model, and the
 * bc2 and bc3 remote models by copying fields one to one. The two database and domain directions
 * mirror each other exactly, so a field added to only one of them is dropped on a round trip. Both
 * network directions set id to null and do not take an id from the payload.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.BpAccEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.BpAccModel
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpAccResponse
import com.galdenix.bee.som.domain.model.BpAcc

object BpAccDataMapper : BaseMapper<BpAccEntity, BpAcc, BpAccModel, BpAccResponse.BpAccBc3Model>() {
    override fun fromDbToDomain(model: BpAccEntity): BpAcc {
        return BpAcc(
                id = model.id,
                bpId = model.bpId,
                crcId = model.crcId,
                purcTermType = model.purcTermType,
                saleTermType = model.saleTermType,
                isDefault = model.isDefault,
                apDueDays = model.apDueDays,
                arDueDays = model.arDueDays,
        )
    }

    override fun fromDomainToDb(model: BpAcc): BpAccEntity {
        return BpAccEntity(
                id = model.id,
                bpId = model.bpId,
                crcId = model.crcId,
                purcTermType = model.purcTermType,
                saleTermType = model.saleTermType,
                isDefault = model.isDefault,
                apDueDays = model.apDueDays,
                arDueDays = model.arDueDays,
        )
    }

    /**
     * The bc2 model has no due-day fields, so apDueDays and arDueDays are left at the BpAccEntity
     * constructor defaults. The bc3 path copies them from apduedays and arduedays.
     */
    override fun fromNetworkToDb(model: BpAccModel): BpAccEntity {
        return BpAccEntity(
                id = null,
                bpId = model.bp_id,
                crcId = model.crc_id,
                purcTermType = model.purcTermType,
                saleTermType = model.saleTermType,
                isDefault = model.isdefault,
        )
    }

    override fun fromNetworkBc3ToDb(model: BpAccResponse.BpAccBc3Model): BpAccEntity {
        return BpAccEntity(
            id = null,
            bpId = model.bp_id,
            crcId = model.crc_id,
            purcTermType = model.purcTermType,
            saleTermType = model.saleTermType,
            isDefault = model.isdefault,
            apDueDays = model.apduedays,
            arDueDays = model.arduedays,
        )
    }
}
