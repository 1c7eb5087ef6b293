/*
 * Maps tax definitions from two remote formats into TaxEntity, and maps between TaxEntity and the
 * domain Tax. The two network paths differ in one respect. The first never marks a tax as default,
 * while the second takes the default flag from isdefault. The second path also reads its active
 * flag from a property named active rather than isActive.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.TaxEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.TaxResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.TaxBc3Model
import com.galdenix.bee.som.domain.model.Tax

object TaxDataMapper : BaseMapper<TaxEntity, Tax, TaxResponse.TaxModel, TaxBc3Model>() {
    /**
     * Neither network path sets id; it is passed as null, so code, name and expr are the only
     * identifying values carried into the entity.
     */
    override fun fromNetworkToDb(model: TaxResponse.TaxModel): TaxEntity {
        return TaxEntity(
            id = null,
            code = model.code,
            name = model.name,
            expr = model.expr,
            isActive = model.isActive,
            isDefault = false
        )
    }

    override fun fromNetworkBc3ToDb(model: TaxBc3Model): TaxEntity {
        return TaxEntity(
            id = null,
            code = model.code,
            name = model.name,
            expr = model.expr,
            isActive = model.active,
            isDefault = model.isdefault
        )
    }

    /**
     * Positional in both directions, so the order id, code, name, expr, isActive, isDefault must
     * match both constructors.
     */
    override fun fromDbToDomain(model: TaxEntity): Tax {
        return Tax(
            model.id,
            model.code,
            model.name,
            model.expr,
            model.isActive,
            model.isDefault
        )
    }

    override fun fromDomainToDb(model: Tax): TaxEntity {
        return TaxEntity(
            model.id,
            model.code,
            model.name,
            model.expr,
            model.isActive,
            model.isDefault
        )
    }
}
