/*
 * Maps item unit records from the remote UnitModel and from ItemUnitBc3Response.Data into
 * UnitEntity, and maps between UnitEntity and the domain Unit. Every conversion passes id, itemId,
 * idx, unit and conv straight through. A unit's conv value is never scaled or checked here.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.UnitEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.UnitModel
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemUnitBc3Response
import com.galdenix.bee.som.domain.model.Unit

object UnitDataMapper : BaseMapper<UnitEntity, Unit, UnitModel, ItemUnitBc3Response.Data>() {
    override fun fromNetworkToDb(model: UnitModel): UnitEntity {
        return UnitEntity(
            model.id,
            model.itemId,
            model.idx,
            model.unit,
            model.conv
        )
    }

    /**
     * Uses the same positional order as fromNetworkToDb. Arguments match by position only, so
     * swapping two that share a type, such as id and itemId, would compile and go unnoticed.
     */
    override fun fromNetworkBc3ToDb(model: ItemUnitBc3Response.Data): UnitEntity {
        return UnitEntity(
            model.id,
            model.itemId,
            model.idx,
            model.unit,
            model.conv
        )

    }

    override fun fromDbToDomain(model: UnitEntity): Unit {
        return Unit(
            model.id,
            model.itemId,
            model.idx,
            model.unit,
            model.conv,
        )
    }

    override fun fromDomainToDb(model: Unit): UnitEntity {
        return UnitEntity(
            model.id,
            model.itemId,
            model.idx,
            model.unit,
            model.conv,
        )
    }
}
