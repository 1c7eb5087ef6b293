/*
 * Maps the link between a business partner and a partner type code across the local entity, the
 * domain model, and the bc2 and bc3 models. Both network directions produce an entity with a null
 * id. The two sources differ only in where updatedAt comes from.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.BpBpTypeEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.BpBpTypeModel
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpBpTypeBc3Response
import com.galdenix.bee.som.domain.model.BpBpType
import com.galdenix.bee.som.utils.DateFormatUtils

import java.util.Date

object BpBpTypeDataMapper : BaseMapper<BpBpTypeEntity, BpBpType, BpBpTypeModel, BpBpTypeBc3Response.BpBpTypeBc3Model>() {
    override fun fromDbToDomain(model: BpBpTypeEntity): BpBpType {
        // updatedAt is passed by position after named arguments, so it must remain the fourth
        // parameter of BpBpType.
        return BpBpType(
                id = model.id,
                bpId = model.bpId,
                bpTypeCode = model.bpTypeCode,
                model.updatedAt
        )
    }

    override fun fromDomainToDb(model: BpBpType): BpBpTypeEntity {
        return BpBpTypeEntity(
                id = model.id,
                bpId = model.bpId,
                bpTypeCode = model.bpTypeCode,
                updatedAt = model.updatedAt
        )
    }

    /**
     * No timestamp is read from the bc3 model, so Date() stamps the moment of mapping as
     * updatedAt. It is passed by position as the fourth BpBpTypeEntity parameter.
     */
    override fun fromNetworkBc3ToDb(model: BpBpTypeBc3Response.BpBpTypeBc3Model): BpBpTypeEntity {
        return BpBpTypeEntity(
            id = null,
            bpId = model.bpId,
            bpTypeCode = model.bptypeCode,
            Date()
            )
    }

    /**
     * bc2 supplies updatedAt as text, which is parsed with a space-separated date-and-time
     * pattern.
     */
    override fun fromNetworkToDb(model: BpBpTypeModel): BpBpTypeEntity {
        return BpBpTypeEntity(
                id = null,
                bpId = model.bp_id,
                bpTypeCode = model.bpTypeCode,
                updatedAt = DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.updatedAt)
        )
    }
}
