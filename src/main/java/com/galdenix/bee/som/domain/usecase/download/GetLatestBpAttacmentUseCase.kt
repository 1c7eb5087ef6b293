/*
 * Takes no page argument, unlike the paged use cases in this package: invoke simply returns
 * BpAttachmentRepository.getAllBpAttachement as a Flow emitting Resource-wrapped lists of
 * BpAttachment.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpAttachment
import com.galdenix.bee.som.domain.repository.BpAttachmentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestBpAttacmentUseCase @Inject constructor(
private val bpAttachmentRepository: BpAttachmentRepository
) {
    operator  fun invoke(): Flow<Resource<List<BpAttachment>>> {
       return bpAttachmentRepository.getAllBpAttachement()
    }
}
