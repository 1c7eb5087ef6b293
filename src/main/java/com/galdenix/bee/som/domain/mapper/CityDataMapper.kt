/*
 * Converts cities between the entity and the domain model by copying code, name and the
 * last-update Date. It also builds entities from the server's city response.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.bpmc.data.data_source.remote.model.CityModel
import com.galdenix.bee.som.data.data_source.local.model.CityEntity
import com.galdenix.bee.som.domain.model.City
import com.galdenix.bee.som.utils.DateFormatUtils
import java.util.Date

object CityDataMapper:BaseMapper<CityEntity,City,CityModel,Any>(){
    override fun fromDbToDomain(model: CityEntity):City {
        return City(
            code = model.code,
            name = model.name,
            updatedAt = model.updatedAt
        )
    }

    override fun fromDomainToDb(model: City): CityEntity {
        return CityEntity(
            code = model.code,
            name = model.name,
            updatedAt = model.updatedAt
        )
    }

    /**
     * A blank updatedAt, such as "" or "   ", skips parsing, and the entity is stamped with the
     * current time from Date(). Any other string is parsed with "yyyy-MM-dd HH:mm:ss". Unlike the
     * branch mapper, this one stores the Date itself rather than milliseconds.
     */
    override fun fromNetworkToDb(model: CityModel): CityEntity {
        return CityEntity(
            code = model.code,
            name = model.name,
            updatedAt = if (model.updatedAt.isNotBlank())
                DateFormatUtils.formatStringToDate(
                    "yyyy-MM-dd HH:mm:ss",
                    model.updatedAt
                ) else Date()
        )
    }

    override fun fromNetworkBc3ToDb(model: Any): CityEntity {
        TODO("Not yet implemented")
    }
}
