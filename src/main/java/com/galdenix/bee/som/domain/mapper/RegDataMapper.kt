/*
 * Maps Reg entries among four shapes: the local RegEntity, the domain Reg, and the two remote
 * models RegModel and RegBc3Model. Both remote models map only into RegEntity, so remote data
 * reaches the domain in two steps: first into the entity, then through fromDbToDomain. Every
 * override copies the same six properties without changing any value. Only the validator property
 * is renamed along the way.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.RegEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.RegModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.RegBc3Model
import com.galdenix.bee.som.domain.model.Reg

/**
 * This is a stateless singleton whose four type arguments fix which types each override reads and
 * returns.
 */
object RegDataMapper : BaseMapper<RegEntity, Reg, RegModel, RegBc3Model>() {

    override fun fromDbToDomain(model: RegEntity): Reg {
        return Reg(
            code = model.code,
            name = model.name,
            value = model.value,
            isVisible = model.isVisible,
            modulCode = model.modulCode,
            validator = model.validator
        )
    }

    override fun fromDomainToDb(model: Reg): RegEntity {
        return RegEntity(
            code = model.code,
            name = model.name,
            value = model.value,
            isVisible = model.isVisible,
            modulCode =  model.modulCode,
            validator = model.validator
        )
    }

    /**
     * The remote model names its validator property valeditor, and its value is copied into the
     * entity's validator.
     */
    override fun fromNetworkToDb(model: RegModel): RegEntity {
        return RegEntity(
            code = model.code,
            name = model.name,
            value = model.value,
            isVisible = model.isVisible,
            modulCode = model.modulCode,
            validator = model.valeditor
        )
    }

    /**
     * This is the same mapping as fromNetworkToDb, read from RegBc3Model, which also names the
     * property valeditor.
     */
    override fun fromNetworkBc3ToDb(model: RegBc3Model): RegEntity {
        return RegEntity(
            code = model.code,
            name = model.name,
            value = model.value,
            isVisible = model.isVisible,
            modulCode = model.modulCode,
            validator = model.valeditor
        )
    }
}
