/*
 * Copies currency records between the stored CrcEntity, the domain Crc and the network CrcModel as
 * one of the BaseMapper objects. Each mapping carries the same nine fields with no conversion, so
 * a field added to one of the three types must be added to every mapping or it is lost on a round
 * trip.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.CrcEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.CrcModel
import com.galdenix.bee.som.domain.model.Crc

/**
 * Currencies. Both back ends send the same CrcModel, so both network mappings copy it alike.
 */
object CrcDataMapper : BaseMapper<CrcEntity, Crc, CrcModel, CrcModel>() {
    /**
     * The BigDecimal rates are passed on as the same objects, with no rescaling or rounding.
     */
    override fun fromDbToDomain(model: CrcEntity): Crc =
        Crc(
            id = model.id,
            code = model.code,
            name = model.name,
            symbol = model.symbol,
            isDefault = model.isDefault,
            excRate = model.excRate,
            fisRate = model.fisRate,
            rateType = model.rateType,
            active = model.active
        )

    /**
     * The inverse of fromDbToDomain, so a row read and written back keeps every field value.
     */
    override fun fromDomainToDb(model: Crc): CrcEntity =
        CrcEntity(
            id = model.id,
            code = model.code,
            name = model.name,
            symbol = model.symbol,
            isDefault = model.isDefault,
            excRate = model.excRate,
            fisRate = model.fisRate,
            rateType = model.rateType,
            active = model.active
        )

    /**
     * Builds the entity straight from the network row without going through the domain model.
     */
    override fun fromNetworkToDb(model: CrcModel): CrcEntity =
        CrcEntity(
            id = model.id,
            code = model.code,
            name = model.name,
            symbol = model.symbol,
            isDefault = model.isDefault,
            excRate = model.excRate,
            fisRate = model.fisRate,
            rateType = model.rateType,
            active = model.active
        )

    /**
     * bc3 rows use the same CrcModel type, so they go through the same copy; a change to
     * fromNetworkToDb affects both back ends.
     */
    override fun fromNetworkBc3ToDb(model: CrcModel): CrcEntity = fromNetworkToDb(model)
}
