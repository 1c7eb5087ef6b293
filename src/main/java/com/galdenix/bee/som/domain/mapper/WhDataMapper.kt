/*
 * Converts warehouse records between the database entity, the domain model and both network model
 * shapes. All four conversions copy id, code, name and active by position.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.WhEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.WhModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.WhBc3Model
import com.galdenix.bee.som.domain.model.Wh

object WhDataMapper : BaseMapper<WhEntity, Wh, WhModel, WhBc3Model>() {

    override fun fromDbToDomain(model: WhEntity): Wh {
        return Wh(model.id, model.code, model.name, model.active)
    }

    override fun fromDomainToDb(model: Wh): WhEntity {
        return WhEntity(model.id, model.code, model.name, model.active)
    }

    /**
     * Both network paths keep the incoming id instead of nulling it, so loading the same warehouse
     * again produces the same entity key.
     */
    override fun fromNetworkToDb(model: WhModel): WhEntity {
        return WhEntity(model.id, model.code, model.name, model.active)
    }

    override fun fromNetworkBc3ToDb(model: WhBc3Model): WhEntity {
        return WhEntity(model.id, model.code, model.name, model.active)
    }

}
