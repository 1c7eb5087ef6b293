/*
 * Maps business-partner attachment records between the local entity, the domain model and the bc2
 * response data. Each record holds a reference id and type, a storage url, bucket and object key,
 * and a caption and description. The database and domain directions copy every field unchanged in
 * both directions.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.BpAttachmentEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpAttachmentResponse
import com.galdenix.bee.som.domain.model.BpAttachment

object BpAttachmentDataMapper :
    BaseMapper<BpAttachmentEntity, BpAttachment, BpAttachmentResponse.Data, Any>() {
    override fun fromDbToDomain(model: BpAttachmentEntity): BpAttachment {
        return BpAttachment (
            id = model.id,
            refid = model.refid,
            reftype = model.reftype,
            url = model.url,
            bucket = model.bucket,
            objkey = model.objkey,
            caption = model.caption,
            description = model.description,
        )
    }

    override fun fromDomainToDb(model: BpAttachment): BpAttachmentEntity {
        return BpAttachmentEntity (
            id = model.id,
            refid = model.refid,
            reftype = model.reftype,
            url = model.url,
            bucket = model.bucket,
            objkey = model.objkey,
            caption = model.caption,
            description = model.description,
        )
    }

    /**
     * Only url and description are guarded against null, and both become empty strings. id, refid,
     * reftype, bucket, objkey and caption are copied as received. The payload id is kept rather
     * than set to null.
     */
    override fun fromNetworkToDb(model: BpAttachmentResponse.Data): BpAttachmentEntity {
        return BpAttachmentEntity (
            id = model.id,
            refid = model.refid,
            reftype = model.reftype,
            url = model.url ?: "",
            bucket = model.bucket,
            objkey = model.objkey,
            caption = model.caption,
            description = model.description ?: "",
        )
    }

    override fun fromNetworkBc3ToDb(model: Any): BpAttachmentEntity {
        TODO("Not yet implemented")
    }
}
