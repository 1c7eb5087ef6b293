package com.galdenix.bee.som.domain.model

import java.util.Date

/**
 * An access right of a user group on one object (objCode) and access type (acsType).
 */
data class GrpPrv(
    var id: Int?,
    var updatedAt: Date,
    var objCode: String,
    var acsType: String,
    var isEnable: Boolean,
    var acsVal: String?,
    var grpId: Int,
    var codeObj: String,
    var upCode: String,
    var moduleCode: String,
    var nameObj: String,
    var mnemonic: String,
    var level: Int
)
