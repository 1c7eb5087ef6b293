/*
 * Converts change-log records among the entity, the domain model and the bc2 response, and the bc3
 * slot is Any. Every conversion passes seven fields by position: id, tableName, typeChange, old
 * id, new id, createdAt and code.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.MasterChangeEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.MasterChangeResponse
import com.galdenix.bee.som.domain.model.MasterChange

object MasterChangeDataMapper :
    BaseMapper<MasterChangeEntity, MasterChange, MasterChangeResponse.MasterChangeModel, Any>() {

    override fun fromDbToDomain(model: MasterChangeEntity): MasterChange =
        MasterChange(
            model.id,
            model.tableName,
            model.typeChange,
            model.idOld,
            model.idNew,
            model.createdAt,
            model.code,
        )

    override fun fromDomainToDb(model: MasterChange): MasterChangeEntity =
        MasterChangeEntity(
            model.id,
            model.tableName,
            model.typeChange,
            model.idOld,
            model.idNew,
            model.createdAt,
            model.code
        )

    /**
     * The response names the old id idold and fills the fifth, new-id position from isNew. The
     * order must stay aligned with the entity constructor.
     */
    override fun fromNetworkToDb(model: MasterChangeResponse.MasterChangeModel): MasterChangeEntity =
        MasterChangeEntity(
            model.id,
            model.tableName,
            model.typeChange,
            model.idold,
            model.isNew,
            model.createdAt,
            model.code
        )

    override fun fromNetworkBc3ToDb(model: Any): MasterChangeEntity {
        TODO("Not yet implemented")
    }


}
