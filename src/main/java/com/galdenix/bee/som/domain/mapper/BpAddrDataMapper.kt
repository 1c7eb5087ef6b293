/*
 * Maps business-partner addresses between the local entity, the domain model, and the bc2 and bc3
 * response models. Reading from the database copies every field straight through. Each path that
 * builds an entity turns nullable or non-string values into strings, and most of them fall back to
 * an empty string. The two network paths differ in how they read region codes and timestamps. bc2
 * takes the label of nested code objects and parses updatedAt with a space-separated pattern,
 * while bc3 takes plain strings and uses a pattern with a quoted 'T'.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.BpAddrEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpAddrResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpAddrBc3Response
import com.galdenix.bee.som.domain.model.BpAddr
import com.galdenix.bee.som.utils.DateFormatUtils

object BpAddrDataMapper :
    BaseMapper<BpAddrEntity, BpAddr, BpAddrResponse.BpAddrModel, BpAddrBc3Response.BpAddrBc3Model>() {
    override fun fromDbToDomain(model: BpAddrEntity): BpAddr {
        return BpAddr(
                id = model.id,
                bpId = model.bpId,
                name = model.name,
                greeting = model.greeting,
                address = model.address,
                phone = model.phone,
                zipCode = model.zipCode,
                email = model.email,
                note = model.note,
                coordinate = model.coordinate,
                isBillAddr = model.isBillAddr,
                isShipAddr = model.isShipAddr,
                isMainAddr = model.isMainAddr,
                provinceCode = model.provinceCode,
                regencyCode = model.regencyCode,
                cityCode = model.cityCode,
                districtCode = model.districtCode,
        )
    }

    /**
     * greeting, zipCode, email and note pass through toString(), so a null one is stored as the
     * text "null". phone, coordinate, regencyCode and cityCode fall back to an empty string
     * instead. updatedAt is not set here, so the entity default applies.
     */
    override fun fromDomainToDb(model: BpAddr): BpAddrEntity {
        return BpAddrEntity(
                id = model.id,
                bpId = model.bpId,
                name = model.name,
                greeting = model.greeting.toString(),
                address = model.address,
                phone = model.phone ?: "",
                zipCode = model.zipCode.toString(),
                email = model.email.toString(),
                note = model.note.toString(),
                coordinate = model.coordinate ?: "",
                isBillAddr = model.isBillAddr,
                isShipAddr = model.isShipAddr,
                isMainAddr = model.isMainAddr,
                provinceCode = model.provinceCode,
                regencyCode = model.regencyCode ?: "",
                cityCode = model.cityCode ?: "",
                districtCode = model.districtCode
        )
    }

    /**
     * bc2 carries no email or coordinate, so both are stored empty. Province, regency and district
     * arrive as objects, and only their label is stored, with "" when the object is missing.
     * cityCode is taken as a plain value. updatedAt is parsed from text with a space between date
     * and time.
     */
    override fun fromNetworkToDb(model: BpAddrResponse.BpAddrModel): BpAddrEntity {
        return BpAddrEntity(
                id = model.id,
                bpId = model.bpId,
                name = model.name,
                greeting = model.greeting.toString(),
                address = model.address ?: "",
                phone = model.phone ?: "",
                zipCode = model.zipCode.toString(),
                email = "",
                note = model.note.toString(),
                coordinate = "",
                isBillAddr = model.isBillAddr ,
                isShipAddr = model.isShipAddr ,
                isMainAddr = model.isMainAddr,
                provinceCode = model?.provinceCode?.label ?: "",
                regencyCode = model?.regencyCode?.label ?: "",
                cityCode = model?.cityCode ?: "",
                districtCode = model?.districtId?.label ?: "",
                updatedAt = DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm:ss", model.updatedAt)
        )
    }

    /**
     * bc3 gives region codes as plain strings and stores districtId as districtCode. It has no
     * city or email, so both are stored empty. isMainAddr is always false on this path, so no
     * address mapped from bc3 is flagged as the main one. updatedAt is parsed with the pattern
     * that has a quoted 'T'.
     */
    override fun fromNetworkBc3ToDb(model: BpAddrBc3Response.BpAddrBc3Model): BpAddrEntity {
        return BpAddrEntity(
            id = model.id,
            bpId = model.bpId,
            name = model.name,
            greeting = model.greeting.toString(),
            address = model.address ?: "",
            phone = model.phone ?: "",
            zipCode = model.zipCode.toString(),
            email = "",
            note = model.note.toString(),
            coordinate = model.coordinate ?: "",
            isBillAddr = model.isBillAddr,
            isShipAddr = model.isShipAddr,
            isMainAddr = false,
            provinceCode = model.provinceCode ?: "",
            regencyCode = model.regencyCode ?: "",
            cityCode = "",
            districtCode = model.districtId ?: "",
            updatedAt = DateFormatUtils.formatStringToDate("yyyy-MM-dd'T'HH:mm:ssssss", model.updatedAt),
        )
    }
}
