/*
 * Converts log entries between the database entity and the domain model using named arguments, so
 * field order does not matter. The only rename is bpId on the entity against bpid on the domain
 * side. Both network type slots are Any.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.LogdEntity
import com.galdenix.bee.som.domain.model.Logd

object LogdDataMapper :
    BaseMapper<LogdEntity, Logd, Any, Any>() {
    override fun fromDbToDomain(model: LogdEntity): Logd =
        Logd(
            id = model.id,
            dateTimeLog = model.dateTimeLog,
            logcode = model.logcode,
            refid = model.refid,
            bpid = model.bpId,
            isuploaded = model.isuploaded
        )

    override fun fromDomainToDb(model: Logd): LogdEntity =
        LogdEntity(
            id = model.id,
            dateTimeLog = model.dateTimeLog,
            logcode = model.logcode,
            refid = model.refid,
            bpId = model.bpid,
            isuploaded = model.isuploaded
        )

    override fun fromNetworkToDb(model: Any): LogdEntity {
        TODO("Not yet implemented")
    }

    override fun fromNetworkBc3ToDb(model: Any): LogdEntity {
        TODO("Not yet implemented")
    }


}
