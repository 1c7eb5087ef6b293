package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.ProvinceEntity
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.ProvinceModel

/**
 * Provinces are only stored (there is no domain model): the bc3 row becomes the entity.
 */
object ProvinceDataMapper {
    fun fromNetworkBc3ToDb(model: ProvinceModel): ProvinceEntity =
        ProvinceEntity(
            code = model.code,
            name = model.name,
            isActive = model.active
        )
}
