/*
 * Returns BranchRepository.getBranchList unchanged from an invoke that takes no arguments, so,
 * unlike the paged use cases here, no page number reaches the repository.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.repository.BranchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestBranchUseCase @Inject constructor(
    private val branchRepository: BranchRepository
) {
   operator fun invoke(): Flow<Resource<List<Branch>>> {
         return branchRepository.getBranchList()
    }
}
