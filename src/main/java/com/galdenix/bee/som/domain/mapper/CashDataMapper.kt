/*
 * Converts cash accounts between the stored entity and the domain model with a field-for-field
 * copy of id, code, name and type. It also builds entities from the older server's cash response.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.CashEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.CashModel
import com.galdenix.bee.som.domain.model.Cash

object CashDataMapper:BaseMapper<CashEntity,Cash,CashModel,Any>(){
    override fun fromDbToDomain(model: CashEntity): Cash {
        return Cash(
            id = model.id,
            code = model.code,
            name = model.name,
            type = model.type
        )
    }

    override fun fromDomainToDb(model: Cash): CashEntity {
        return  CashEntity(
            id =  model.id,
            code =  model.code,
            name =  model.name,
            type =  model.type
        )
    }

    /**
     * The response calls the account kind cashType, and this value lands in the entity's type
     * field. Code that reads type on a stored row therefore sees the server's cashType value.
     */
    override fun fromNetworkToDb(model: CashModel): CashEntity {
        return CashEntity(
            id = model.id,
            code = model.code,
            name = model.name,
            type = model.cashType
        )
    }

    override fun fromNetworkBc3ToDb(model: Any): CashEntity {
        TODO("Not yet implemented")
    }

}
