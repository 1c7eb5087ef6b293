/*
 * Looks up the active user's group id and returns the branch repository's flow of active branches
 * for that group. The id comes from one of two places, depending on the configured BC type.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.domain.model.UsrGrp
import com.galdenix.bee.som.domain.repository.BranchRepository
import com.galdenix.bee.som.domain.repository.UsrGrpRepository
import com.galdenix.bee.som.utils.BCType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetActiveBranchListUseCase @Inject constructor(
    private val branchRepository: BranchRepository,
    private val getActiveUserUseCase: GetActiveUserUseCase,
    private val usrGrpRepository: UsrGrpRepository
) {
    suspend operator fun invoke(): Flow<List<Branch>> {
        // Only the first value from the active-user flow is used. A null user throws before any
        // branch query is made.
        val user = getActiveUserUseCase().first() ?: throw Exception("No user active")
        val group = usrGrpRepository.getByUsrId(user.id).first()
        // With BC_2 the id comes from the user-group record, which can be missing and then gives
        // null. For any other type the user's own grpId is required, and throws if absent.
        val branchGroupId = if (RetrofitClient.BC_TYPE == BCType.BC_2)
            group?.grpId
        else
            (user.grpId ?: throw Exception("No user active"))
        return branchRepository.getActiveBranchList(branchGroupId)
    }
}
