/*
 * Returns a flow that emits one list: the check-ins stored under a bp id, each with its bp object
 * attached.
 */
package com.galdenix.bee.som.domain.usecase.checkin

import com.galdenix.bee.som.domain.model.Checkin
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.CheckinRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetCheckinByBpUseCase @Inject constructor(
    private val checkinRepository: CheckinRepository,
    private val bpRepository: BpRepository
) {

    suspend operator fun invoke( bpid: Int  ): Flow<List<Checkin>> = flow {

        // Only the first emission of the check-in flow is used, so later changes are not emitted
        // again.
        val checkins = checkinRepository.getCheckinByBp(bpid).first().map {checkin ->

            checkin.bp =bpRepository.getBpById(checkin.bpId).first()

            checkin
        }

        emit(checkins)


    }


}
