/*
 * Converts group privilege rows between the entity, the domain model and both server responses.
 * Each row pairs a group id with an object code, access type, access value and enable flag. The
 * database and domain paths copy all thirteen fields. Both network paths fill only what the
 * responses carry, set the rest to fixed defaults, and parse updatedAt from a string into a Date.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.GrpPrvEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.model.GrpPrvModel
import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.GrpPrvBc3Model
import com.galdenix.bee.som.domain.model.GrpPrv
import com.galdenix.bee.som.utils.DateFormatUtils

object GrpPrvDataMapper :BaseMapper<GrpPrvEntity, GrpPrv, GrpPrvModel, GrpPrvBc3Model>() {

    override fun fromDbToDomain(model: GrpPrvEntity): GrpPrv =  GrpPrv(
            id = model.id,
            updatedAt = model.updatedAt,
            objCode = model.objCode,
            acsType = model.acsType,
            isEnable = model.isEnable,
            acsVal = model.acsVal,
            grpId = model.grpId,
            codeObj = model.codeObj,
            upCode = model.upCode,
            moduleCode = model.moduleCode,
            nameObj = model.nameObj,
            mnemonic = model.mnemonic,
            level =  model.level
    )

    override fun fromDomainToDb(model: GrpPrv): GrpPrvEntity = GrpPrvEntity(
        id = model.id,
        updatedAt = model.updatedAt,
        objCode = model.objCode,
        acsType = model.acsType,
        isEnable = model.isEnable,
        acsVal = model.acsVal,
        grpId = model.grpId,
        codeObj = model.codeObj,
        upCode = model.upCode,
        moduleCode = model.moduleCode,
        nameObj = model.nameObj,
        mnemonic = model.mnemonic,
        level =  model.level
    )

    /**
     * id stays null because the response has no row id. updatedAt is parsed with "yyyy-MM-dd
     * HH:mm:ss", enabled becomes isEnable, and objCode is written to both objCode and codeObj. The
     * response does not supply upCode, moduleCode, nameObj or mnemonic, so these are set to "",
     * and level is set to -1. The group id goes through toInt() before it is stored.
     */
    override fun fromNetworkToDb(model: GrpPrvModel): GrpPrvEntity =
        GrpPrvEntity(
            id = null,
            updatedAt = DateFormatUtils.formatStringToDate(
                "yyyy-MM-dd HH:mm:ss",
                model.updatedAt
            ),
            objCode = model.objCode,
            acsType = model.acsType,
            isEnable = model.enabled,
            acsVal = model.acsVal,
            grpId = model.grpId.toInt(),
            codeObj =model.objCode,
            upCode = "",
            moduleCode = "",
            nameObj = "",
            mnemonic = "",
            level =  -1
        )

    /**
     * Applies the same defaults and the same date pattern as fromNetworkToDb. The only difference
     * is that grpId is copied without a toInt() conversion.
     */
    override fun fromNetworkBc3ToDb(model: GrpPrvBc3Model): GrpPrvEntity =
        GrpPrvEntity(
            id = null,
            updatedAt = DateFormatUtils.formatStringToDate(
                "yyyy-MM-dd HH:mm:ss",
                model.updatedAt
            ),
            objCode = model.objCode,
            acsType = model.acsType,
            isEnable = model.enabled,
            acsVal = model.acsVal,
            grpId = model.grpId,
            codeObj =model.objCode,
            upCode = "",
            moduleCode = "",
            nameObj = "",
            mnemonic = "",
            level =  -1
        )
}
