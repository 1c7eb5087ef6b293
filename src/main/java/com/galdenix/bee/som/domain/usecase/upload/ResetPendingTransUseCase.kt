/*
 * Returns pending sales, sales orders and checkins to their reset state through their
 * repositories, one after another.
 */
package com.galdenix.bee.som.domain.usecase.upload

import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import javax.inject.Inject

class ResetPendingTransUseCase @Inject constructor(private val soRepository: SoRepository, private val saleRepository: SaleRepository, private val checkinRepository: CheckinRepository) {
    suspend operator fun invoke() {
        // If one reset throws, the ones after it do not run.
        saleRepository.resetPendingSale()
        soRepository.resetPendingSo()
        checkinRepository.resetPendingCheckin()
    }
}
