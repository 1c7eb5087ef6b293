/*
 * Converts records that link a warehouse id and a group id with an enable flag, between the
 * database entity, the domain model and two network shapes. The database and domain conversions
 * pass the id along, while both network conversions set it to null.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.WhPrvEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.WhPrvModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.WhPrvBc3Model
import com.galdenix.bee.som.domain.model.WhPrv

object WhPrvDataMapper :
    BaseMapper<WhPrvEntity, WhPrv, WhPrvModel, WhPrvBc3Model>()
{

    override fun fromDbToDomain(model: WhPrvEntity): WhPrv {
        return WhPrv(model.id, model.wh_id, model.enable, model.grp_id)
    }

    override fun fromDomainToDb(model: WhPrv): WhPrvEntity {
        return WhPrvEntity(model.id, model.wh_id, model.enable, model.grp_id)
    }

    /**
     * Named arguments make the listed order irrelevant; the entity's positional order is id,
     * wh_id, enable, grp_id, as used in the database conversions.
     */
    override fun fromNetworkToDb(model: WhPrvModel): WhPrvEntity {
        return WhPrvEntity(id = null,
            grp_id = model.grpId,
            wh_id = model.whId,
            enable = model.enable)
    }

    override fun fromNetworkBc3ToDb(model: WhPrvBc3Model): WhPrvEntity {
        return WhPrvEntity(id = null,
            grp_id = model.grp_id,
            wh_id = model.wh_id,
            enable = model.enable)
    }
}
