package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.SyncEntity
import com.galdenix.bee.som.domain.model.Sync

/**
 * Rows of the pending-upload query become Sync entries; they are only read, never written.
 */
object SyncDataMapper {
    fun fromDbToDomain(model: SyncEntity): Sync =
        Sync(
            id = model.id,
            trxNo = model.trxNo,
            trxDate = model.trxDate,
            bpId = model.bpId,
            bpName = model.bpName,
            isUploaded = model.isUploaded,
            type = model.type,
            isEdit = model.isEdit,
            isVoid = model.isVoid,
            createdAt = model.createdAt,
            updatedAt = model.updatedAt
        )
}
