/*
 * Hands back the branch repository's active-branch flow unchanged, with no suspension and no added
 * filtering or mapping.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.repository.BranchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetActiveBranchUseCase @Inject constructor(
    private val branchRepository: BranchRepository,
){
    operator fun invoke(): Flow<Branch> {
        return branchRepository.getActiveBranch()
    }
}
