/*
 * Converts user-group records between the database entity, the domain model and the remote network
 * model through the BaseMapper hooks. The database and domain forms carry the same six fields in
 * the same order, so those two conversions are direct positional copies.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.bpmc.data.data_source.remote.model.UsrGrpModel
import com.galdenix.bee.som.data.data_source.local.model.UsrGrpEntity
import com.galdenix.bee.som.domain.model.UsrGrp
import com.galdenix.bee.som.utils.DateFormatUtils

object UsrGrpDataMapper : BaseMapper<UsrGrpEntity, UsrGrp, UsrGrpModel, Any>() {

    /**
     * The arguments are positional, so they must follow UsrGrp's parameter order; a reordered
     * constructor would silently swap fields of the same type.
     */
    override fun fromDbToDomain(model: UsrGrpEntity): UsrGrp {
        model.apply {
            return UsrGrp(id, usrCode, disabled, grpId, usrId, updatedAt)
        }
    }

    override fun fromDomainToDb(model: UsrGrp): UsrGrpEntity {
        model.apply {
            return UsrGrpEntity(id, usrCode, disabled, grpId, usrId, updatedAt)
        }
    }

    /**
     * The entity gets a null id, so no network-side id is kept, and the updated-at text is parsed
     * with the pattern yyyy-MM-dd HH:mm:ss.
     */
    override fun fromNetworkToDb(model: UsrGrpModel): UsrGrpEntity {
        model.apply {
            return UsrGrpEntity(
                id = null,
                usrCode = usrCode,
                disabled = isDisabled,
                grpId = grpId.toInt(),
                usrId = usrId,
                updatedAt = DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss",updatedAt)
            )
        }
    }

    override fun fromNetworkBc3ToDb(model: Any): UsrGrpEntity {
        TODO("Not yet implemented")
    }
}
