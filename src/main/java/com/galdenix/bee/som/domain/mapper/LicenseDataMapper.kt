/*
 * Maps the licence record between its stored, domain and network forms, renaming fields on the
 * way. fromDbToDomain and fromDomainToDb are exact inverses over the same six fields. The network
 * path also turns the expiry text into a date through DateFormatUtils before the record is stored.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.LicenseEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.LicenseResponse
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.utils.DateFormatUtils

/**
 * The licence: licNumber is stored as serialNumber, licExp as expDate and data as status.
 */
object LicenseDataMapper : BaseMapper<LicenseEntity, License, LicenseResponse.Data, Any>() {
    /**
     * The renames here run opposite to fromDomainToDb, so changing one pair without the other
     * breaks the round trip.
     */
    override fun fromDbToDomain(model: LicenseEntity): License =
        License(
            id = model.id,
            name = model.name,
            licNumber = model.serialNumber,
            item = model.item,
            licExp = model.expDate,
            data = model.status
        )

    /**
     * Writes the domain licence back under the entity's own names, keeping the id so that the same
     * row is addressed.
     */
    override fun fromDomainToDb(model: License): LicenseEntity =
        LicenseEntity(
            id = model.id,
            name = model.name,
            serialNumber = model.licNumber,
            item = model.item,
            expDate = model.licExp,
            status = model.data
        )

    /**
     * The expiry date comes as "yyyy-MM-dd" text; a missing one stays null.
     */
    override fun fromNetworkToDb(model: LicenseResponse.Data): LicenseEntity =
        LicenseEntity(
            id = model.id,
            name = model.name,
            serialNumber = model.serialNumber,
            item = model.item,
            expDate = model.expDate?.let { DateFormatUtils.formatStringToDate("yyyy-MM-dd", it) },
            status = model.data
        )

    override fun fromNetworkBc3ToDb(model: Any): LicenseEntity {
        TODO("Not yet implemented")
    }
}
