/*
 * Converts company records between the stored entity, the domain model and both server responses.
 * The database, domain and older-response paths copy all sixteen fields one to one under the same
 * names. The newer-response path differs in two ways: the name of the city reference, and defaults
 * for three nullable text fields.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.bpmc.data.data_source.remote.model.CmpModel
import com.galdenix.bee.som.data.data_source.local.model.CmpEntity
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.CmpBc3Model
import com.galdenix.bee.som.domain.model.Cmp

object CmpDataMapper : BaseMapper<CmpEntity, Cmp, CmpModel, CmpBc3Model>() {
    override fun fromDbToDomain(model: CmpEntity): Cmp =
        Cmp(
            id = model.id,
            cityCode = model.cityCode,
            crcId = model.crcId,
            name = model.name,
            address = model.address,
            phone = model.phone,
            fax = model.fax,
            zipCode = model.zipCode,
            startDate = model.startDate,
            fiscalYear = model.fiscalYear,
            ownerName = model.ownerName,
            ownerTaxRegNo = model.ownerTaxRegNo,
            formSerno = model.formSerno,
            taxRegNo = model.taxRegNo,
            vatRegNo = model.vatRegNo,
            cossType = model.cossType
        )

    /**
     * Inverse of fromDbToDomain. Keep both field lists in step so that no company field is lost
     * when a record is saved and read back.
     */
    override fun fromDomainToDb(model: Cmp): CmpEntity =
        CmpEntity(
            id = model.id,
            cityCode = model.cityCode,
            crcId = model.crcId,
            name = model.name,
            address = model.address,
            phone = model.phone,
            fax = model.fax,
            zipCode = model.zipCode,
            startDate = model.startDate,
            fiscalYear = model.fiscalYear,
            ownerName = model.ownerName,
            ownerTaxRegNo = model.ownerTaxRegNo,
            formSerno = model.formSerno,
            taxRegNo = model.taxRegNo,
            vatRegNo = model.vatRegNo,
            cossType = model.cossType
        )

    /**
     * The older response already uses the entity's field names, so every value passes through with
     * no parsing or defaulting. This includes startDate, unlike the string-parsed dates in the
     * branch and city mappers.
     */
    override fun fromNetworkToDb(model: CmpModel): CmpEntity =
        CmpEntity(
            id = model.id,
            cityCode = model.cityCode,
            crcId = model.crcId,
            name = model.name,
            address = model.address,
            phone = model.phone,
            fax = model.fax,
            zipCode = model.zipCode,
            startDate = model.startDate,
            fiscalYear = model.fiscalYear,
            ownerName = model.ownerName,
            ownerTaxRegNo = model.ownerTaxRegNo,
            formSerno = model.formSerno,
            taxRegNo = model.taxRegNo,
            vatRegNo = model.vatRegNo,
            cossType = model.cossType
        )

    /**
     * The newer response calls the city reference regencyCode, and it is stored as cityCode. A
     * null phone, fax or fiscal year becomes "", so entities built here hold empty strings rather
     * than null in those fields. All other fields are copied directly.
     */
    override fun fromNetworkBc3ToDb(model: CmpBc3Model): CmpEntity =
        CmpEntity(
            id = model.id,
            cityCode = model.regencyCode,
            crcId = model.crcId,
            name = model.name,
            address = model.address,
            phone = model.phone ?: "",
            fax = model.fax ?: "",
            zipCode = model.zipCode,
            startDate = model.startDate,
            fiscalYear = model.fiscalYear ?: "",
            ownerName = model.ownerName,
            ownerTaxRegNo = model.ownerTaxRegNo,
            formSerno = model.formSerno,
            taxRegNo = model.taxRegNo,
            vatRegNo = model.vatRegNo,
            cossType = model.cossType
        )
}
