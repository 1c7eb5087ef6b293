/*
 * Converts image records between the database entity and the domain model by position, copying id,
 * bpId, picpath, remark and isuploaded in both directions. Both network type slots are Any.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.ImageBpEntity
import com.galdenix.bee.som.domain.model.ImageBp

object ImageBpDataMapper :
    BaseMapper<ImageBpEntity, ImageBp, Any, Any>() {
    /**
     * The arguments are positional, so their order must match the ImageBp constructor's
     * parameters.
     */
    override fun fromDbToDomain(model: ImageBpEntity): ImageBp =
        ImageBp(
            model.id,
            model.bpId,
            model.picpath,
            model.remark,
            model.isuploaded,
        )

    override fun fromDomainToDb(model: ImageBp): ImageBpEntity =
        ImageBpEntity(
            model.id,
            model.bpId,
            model.picpath,
            model.remark,
            model.isuploaded,
        )

    override fun fromNetworkToDb(model: Any): ImageBpEntity {
        TODO("Not yet implemented")
    }

    override fun fromNetworkBc3ToDb(model: Any): ImageBpEntity {
        TODO("Not yet implemented")
    }

}
