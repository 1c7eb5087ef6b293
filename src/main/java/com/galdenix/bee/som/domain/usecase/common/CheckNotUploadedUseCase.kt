/*
 * Reports whether all local sales, SO, BP and checkin records have been uploaded. It takes the
 * first emission of each repository's not-uploaded query and clears the result if any list is
 * non-empty. Every query still runs after one has found pending records.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.repository.LogdRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CheckNotUploadedUseCase @Inject constructor(
    private val saleRepository: SaleRepository,
    private val soRepository: SoRepository,
    private val bpRepository: BpRepository,
    private val logdRepository: LogdRepository,
    private val checkinRepository: CheckinRepository
) {

    /**
     * Returns true only when all four lists are empty. For example, one pending checkin with
     * everything else uploaded gives false.
     */
    suspend operator fun invoke(): Boolean {
        var result = true
        // first() suspends until the flow emits once, so each check reads a single current
        // snapshot and ignores later changes.
        val sales = saleRepository.readNotUploaded().first()
        if (sales.isNotEmpty()) {
            result = false
        }

        val soList = soRepository.readNotUploaded().first()
        if (soList.isNotEmpty()) {
            result = false
        }

        val bpList = bpRepository.getBpNotUploaded().first()
        if (bpList.isNotEmpty()) {
            result = false
        }

        // Logd entries are not checked; this list always stays empty
        val logdList = mutableListOf<String>()
        if (logdList.isNotEmpty()) {
            result = false
        }

        val checkinList = checkinRepository.getCheckinNotUploaded().first()
        if (checkinList.isNotEmpty()) {
            result = false
        }

        return result
    }
}
