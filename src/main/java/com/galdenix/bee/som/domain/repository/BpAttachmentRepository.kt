package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpAttachment
import kotlinx.coroutines.flow.Flow

/**
 * getById is keyed by refid, while the delete below is keyed by bp id.
 */
interface BpAttachmentRepository {

    /**
     * get bp attachment by bp id
     */
    fun getById(refid: Int) : Flow<List<BpAttachment>>

    /**
     * get attachment list
     */
    fun getAllBpAttachement()  : Flow<Resource<List<BpAttachment>>>

    /**
     * get attachment list BC3
     */
    fun getBpAttachmentBC3()  : Flow<Resource<List<BpAttachment>>>

    /**
     * This removes by bp id, so it affects every attachment held for that bp, not a single one.
     */
    suspend fun deleteBpAttachmnet(
        bp_id : Int
    )
}
