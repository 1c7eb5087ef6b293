/*
 * Maps business partners between the local entity, the domain model, and the bc2 and bc3 models.
 * Between database and domain, fields copy straight across, and only the sale-tax flags are
 * renamed: saleTaxed and saleTaxinc on the entity, taxedOnSale and taxIncOnSale on the domain
 * model. Both network paths mark the record as uploaded and store the payload name as both cmpName
 * and name. They also derive both createdAt and updatedAt from the single created_at field,
 * falling back to the current time when it is null. The two paths differ in date pattern, in how
 * createdBy is read, and in which optional fields they set.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.BpEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpBc3Response
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.utils.DateFormatUtils

import java.util.Date

object BpDataMapper : BaseMapper<BpEntity, Bp, BpResponse.BpModel, BpBc3Response.BpBc3Model>() {
    override fun fromDbToDomain(model: BpEntity): Bp {
        return Bp(
                id = model.id,
                code = model.code,
                cmpName = model.cmpName,
                name = model.name,
                coordinate = model.coordinate,
                isUploaded = model.isUploaded,
                prclvlId = model.prclvlId,
                taxedOnSale = model.saleTaxed,
                taxIncOnSale = model.saleTaxinc,
                isNew = model.isNew,
                isEdit = model.isEdit,
                srepId = model.srepId,
                createdAt = model.createdAt,
                createdBy = model.createdBy,
                updatedAt = model.updatedAt,
                updatedBy = model.updatedBy,
                active = model.active,
                isPending = model.isPending,
                apDueDays = model.apDueDays,
                arDueDays = model.arDueDays,
        )
    }

    override fun fromDomainToDb(model: Bp): BpEntity {
        return BpEntity(
                id = model.id,
                code = model.code,
                cmpName = model.cmpName,
                name = model.name,
                coordinate = model.coordinate,
                isUploaded = model.isUploaded,
                prclvlId = model.prclvlId,
                saleTaxed = model.taxedOnSale,
                saleTaxinc = model.taxIncOnSale,
                isNew = model.isNew,
                isEdit = model.isEdit,
                srepId = model.srepId,
                createdAt = model.createdAt,
                createdBy = model.createdBy,
                updatedAt = model.updatedAt,
                updatedBy = model.updatedBy,
                active = model.active,
                isPending = model.isPending,
                apDueDays = model.apDueDays,
                arDueDays = model.arDueDays
        )
    }

    /**
     * updatedBy repeats createdBy after toInt(), and updatedAt reuses created_at, so both audit
     * pairs carry the creation values. isNew, isEdit and isPending are not set and keep the entity
     * defaults. Due days are copied from arduedays and apduedays.
     */
    override fun fromNetworkToDb(model: BpResponse.BpModel): BpEntity {
        // When created_at is null, createdAt and updatedAt each get their own Date() call, so the
        // two can differ by a few milliseconds.
        return BpEntity(
            id = model.id,
            code = model.code,
            cmpName = model.name,
            name = model.name,
            coordinate = model.coordinate,
            isUploaded = true,
            prclvlId = model.pricelvl_id,
            saleTaxed = model.saleistaxed,
            saleTaxinc = model.saletaxinc,
            srepId = model.srepId,
            createdAt = model.created_at?.let { DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", it) }
                ?: Date(),
            createdBy = model.createdBy?.toInt(),
            updatedAt =
            model.created_at?.let { DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", it) } ?: Date(),
            updatedBy = model.createdBy?.toInt(),
            active = model.active,
            arDueDays = model.arduedays,
            apDueDays = model.apduedays,
        )
    }

    /**
     * This path parses created_at with the pattern that has a quoted 'T', and copies createdBy
     * without conversion into both createdBy and updatedBy. It sets isNew to false explicitly.
     * apDueDays and arDueDays are not read, so they keep the entity defaults, as do isEdit and
     * isPending.
     */
    override fun fromNetworkBc3ToDb(model: BpBc3Response.BpBc3Model): BpEntity {
        // The created_at fallback behaves as on the bc2 path: if it is null, two separate Date()
        // calls set createdAt and updatedAt.
        return BpEntity(
            id = model.id,
            code = model.code,
            cmpName = model.name,
            name = model.name,
            coordinate = model.coordinate,
            isUploaded = true,
            prclvlId = model.pricelvl_id,
            saleTaxed = model.saleistaxed,
            saleTaxinc = model.saletaxinc,
            isNew = false,
            srepId = model.srepId,
            createdAt = model.created_at?.let { DateFormatUtils.formatStringToDate("yyyy-MM-dd'T'HH:mm:ssssss", it) }
                ?: Date(),
            createdBy = model.createdBy,
            updatedAt =
            model.created_at?.let { DateFormatUtils.formatStringToDate("yyyy-MM-dd'T'HH:mm:ssssss", it) } ?: Date(),
            updatedBy = model.createdBy,
            active = model.active,
        )
    }
}
