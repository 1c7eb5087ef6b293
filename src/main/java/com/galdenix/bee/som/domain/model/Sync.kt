package com.galdenix.bee.som.domain.model

import java.util.Date

/**
 * One record still to upload (a sale, order, outlet or check-in; type tells which). bpName is
 * filled in from the partner for display.
 */
data class Sync(
    var id: Int?,
    var trxNo: String?,
    var trxDate: Date?,
    var bpId: Int?,
    var bpName: String?,
    var isUploaded: Boolean,
    var type: String?,
    var isEdit: Boolean,
    var isVoid: Boolean,
    var createdAt: Date?,
    var updatedAt: Date?
)
