/*
 * Converts check-in records between the stored entity and the domain model. Each record holds a
 * partner id, coordinate, time, picture path, user, upload and pending flags, and a reference.
 * Receiver-style extensions delegate to the overrides, so callers can write
 * entity.fromDbToDomain() or checkin.fromDomainToDb().
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.CheckinEntity
import com.galdenix.bee.som.domain.model.Checkin

object CheckinDataMapper : BaseMapper<CheckinEntity, Checkin, Any, Any>() {
    /**
     * Copies all ten fields, including isuploaded and isPending, so the domain object reflects the
     * stored upload and pending state.
     */
    override fun fromDbToDomain(model: CheckinEntity): Checkin =
        Checkin(
            id = model.id,
            bpId = model.bpId,
            coordinate = model.coordinate,
            time = model.time,
            picpath = model.picpath,
            userId = model.userId,
            isuploaded = model.isuploaded,
            reftype = model.reftype,
            refno = model.refno,
            isPending = model.isPending,
        )

    override fun fromDomainToDb(model: Checkin): CheckinEntity =
        CheckinEntity(
            id = model.id,
            bpId = model.bpId,
            coordinate = model.coordinate,
            time = model.time,
            picpath = model.picpath,
            userId = model.userId,
            isuploaded = model.isuploaded,
            reftype = model.reftype,
            refno = model.refno,
            isPending = model.isPending,
        )

    override fun fromNetworkToDb(model: Any): CheckinEntity {
        TODO("Not yet implemented")
    }

    override fun fromNetworkBc3ToDb(model: Any): CheckinEntity {
        TODO("Not yet implemented")
    }

    /**
     * Extension forms of the two mappings, for callers that import them from this object.
     */
    @JvmName("entityToDomain")
    fun CheckinEntity.fromDbToDomain(): Checkin = fromDbToDomain(this)

    @JvmName("domainToEntity")
    fun Checkin.fromDomainToDb(): CheckinEntity = fromDomainToDb(this)
}
