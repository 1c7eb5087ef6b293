/*
 * Maps business-partner contacts between the local entity, the domain model and the bc2 model by
 * copying each field unchanged. The only conversion is the bc2 updatedAt text, which is parsed
 * into a date. No null fallbacks are applied, so nullability follows whatever the entity and model
 * types declare.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.BpContEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.BpContModel
import com.galdenix.bee.som.domain.model.BpCont
import com.galdenix.bee.som.utils.DateFormatUtils

object BpContDataMapper :
    BaseMapper<BpContEntity, BpCont, BpContModel, Any>() {
    /**
     * cityCode and updatedAt are passed by position after the named arguments. They must therefore
     * stay the eleventh and twelfth constructor parameters of BpCont.
     */
    override fun fromDbToDomain(model: BpContEntity): BpCont {
        return BpCont(
                id = model.id,
                bpId = model.bpId,
                name = model.name,
                greeting = model.greeting,
                address = model.address,
                phone = model.phone,
                mobile = model.mobile,
                zipCode = model.zipCode,
                email = model.email,
                note = model.note,
                model.cityCode,
                model.updatedAt
        )
    }

    /**
     * As in the read direction, cityCode and updatedAt depend on their positions in the
     * BpContEntity constructor. Reordering them would misplace both values, or fail to compile if
     * the types differ.
     */
    override fun fromDomainToDb(model: BpCont): BpContEntity {
        return BpContEntity(
                id = model.id,
                bpId = model.bpId,
                name = model.name,
                greeting = model.greeting,
                address = model.address,
                phone = model.phone,
                mobile = model.mobile,
                zipCode = model.zipCode,
                email = model.email,
                note = model.note,
                model.cityCode,
                model.updatedAt
        )
    }

    /**
     * Every argument here is named, and the payload id is kept rather than set to null. updatedAt
     * is parsed from text with a space between date and time.
     */
    override fun fromNetworkToDb(model: BpContModel): BpContEntity {
        return BpContEntity(
                id = model.id,
                bpId = model.bpId,
                name = model.name,
                greeting = model.greeting,
                address = model.address,
                phone = model.phone,
                mobile = model.mobile,
                zipCode = model.zipCode,
                email = model.email,
                note = model.note,
                cityCode = model.cityCode,
                updatedAt = DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.updatedAt)
        )
    }

    override fun fromNetworkBc3ToDb(model: Any): BpContEntity {
        TODO("Not yet implemented")
    }
}
