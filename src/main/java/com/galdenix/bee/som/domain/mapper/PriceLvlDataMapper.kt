/*
 * Converts price levels among the entity, the domain model and the bc2 and bc3 models. The two
 * remote conversions set updatedAt differently: bc2 parses the server's timestamp text, while bc3
 * stamps the current time.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.PriceLvlEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PriceLvlResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.PriceLvlBc3Model
import com.galdenix.bee.som.domain.model.PriceLvl
import com.galdenix.bee.som.utils.DateFormatUtils
import java.util.Date

object PriceLvlDataMapper :
    BaseMapper<PriceLvlEntity, PriceLvl, PriceLvlResponse.PriceLvlModel, PriceLvlBc3Model>() {
    override fun fromDbToDomain(model: PriceLvlEntity): PriceLvl =
        PriceLvl(
            model.id,
            model.name,
            model.code,
            model.updatedAt
        )

    override fun fromDomainToDb(model: PriceLvl): PriceLvlEntity =
        PriceLvlEntity(
            model.id,
            model.name,
            model.code,
            model.updatedAt
        )

    /**
     * DateFormatUtils parses the updatedAt text with the pattern yyyy-MM-dd HH:mm:ss.
     */
    override fun fromNetworkToDb(model: PriceLvlResponse.PriceLvlModel): PriceLvlEntity =
        PriceLvlEntity(
            model.id,
            model.name,
            model.code,
            DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.updatedAt)
        )

    /**
     * id!! throws if the bc3 model has no id. updatedAt is the moment of mapping, not a value from
     * the server.
     */
    override fun fromNetworkBc3ToDb(model: PriceLvlBc3Model): PriceLvlEntity =
        PriceLvlEntity(
            model.id!!,
            model.name,
            model.code,
            Date()
        )


}
