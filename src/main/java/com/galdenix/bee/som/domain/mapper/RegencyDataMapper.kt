/*
 * Converts regencies between RegencyEntity, the domain Regency and the bc3 RegencyModel by copying
 * code, name, provinceCode and the active flag. The only real network mapping is
 * fromNetworkBc3ToDb, and fromNetworkToDb forwards to it.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.RegencyEntity
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.RegencyModel
import com.galdenix.bee.som.domain.model.Regency

/**
 * Regencies (the cities of bc3). Both back ends send the bc3 RegencyModel.
 */
object RegencyDataMapper : BaseMapper<RegencyEntity, Regency, RegencyModel, RegencyModel>() {
    /**
     * provinceCode is copied unchanged, so the regency keeps its link to its province code.
     */
    override fun fromDbToDomain(model: RegencyEntity): Regency =
        Regency(
            code = model.code,
            name = model.name,
            provinceCode = model.provinceCode,
            isActive = model.isActive
        )

    override fun fromDomainToDb(model: Regency): RegencyEntity =
        RegencyEntity(
            code = model.code,
            name = model.name,
            provinceCode = model.provinceCode,
            isActive = model.isActive
        )

    /**
     * Both back ends send RegencyModel, so a change to the model only needs editing in
     * fromNetworkBc3ToDb.
     */
    override fun fromNetworkToDb(model: RegencyModel): RegencyEntity = fromNetworkBc3ToDb(model)

    /**
     * The model names its flag active, while the entity and the domain model use isActive.
     */
    override fun fromNetworkBc3ToDb(model: RegencyModel): RegencyEntity =
        RegencyEntity(
            code = model.code,
            name = model.name,
            provinceCode = model.provinceCode,
            isActive = model.active
        )
}
