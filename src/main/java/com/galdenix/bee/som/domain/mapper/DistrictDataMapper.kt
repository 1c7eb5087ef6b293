/*
 * Converts districts between the entity and the domain model; each district carries a code, a
 * name, a regency code and an active flag. It also builds entities from the newer server's
 * district response. The older-server slot is typed Any.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.DistrictEntity
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.DistrictResponse
import com.galdenix.bee.som.domain.model.District

object DistrictDataMapper : BaseMapper<DistrictEntity, District, Any, DistrictResponse.DistrictModel>() {
    override fun fromDbToDomain(model: DistrictEntity): District =
        District(
            code = model.code,
            name = model.name,
            regencyCode = model.regencyCode,
            isActive = model.isActive
        )

    override fun fromDomainToDb(model: District): DistrictEntity =
        DistrictEntity(
            code = model.code,
            name = model.name,
            regencyCode = model.regencyCode,
            isActive = model.isActive
        )

    override fun fromNetworkToDb(model: Any): DistrictEntity {
        TODO("Not yet implemented")
    }

    /**
     * The response has no active field, so every district that arrives through this path is stored
     * with isActive true. The response's regency_code becomes regencyCode.
     */
    override fun fromNetworkBc3ToDb(model: DistrictResponse.DistrictModel): DistrictEntity =
        DistrictEntity(
            code = model.code,
            name = model.name,
            regencyCode = model.regency_code,
            isActive = true
        )
}
