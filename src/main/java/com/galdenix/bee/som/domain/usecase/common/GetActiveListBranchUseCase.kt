/*
 * Exposes the repository's active branch list flow unchanged, so callers get every emission the
 * repository produces, with no extra filtering or dispatcher switching.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.repository.BranchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetActiveListBranchUseCase @Inject constructor(
    private val branchRepository: BranchRepository
) {
    operator fun invoke(): Flow<List<Branch>> {
        return branchRepository.getActiveBranchList()
    }
}
