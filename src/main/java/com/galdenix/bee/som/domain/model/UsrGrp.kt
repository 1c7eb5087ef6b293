/*
 * Ties a user to a group, with a disabled flag and update time.
 */
package com.galdenix.bee.som.domain.model

import java.util.Date

data class UsrGrp(
    var id: Int?,
    var usrCode: String,
    var disabled: Boolean,
    var grpId: Int,
    var usrId: String,
    var updatedAt: Date
)
