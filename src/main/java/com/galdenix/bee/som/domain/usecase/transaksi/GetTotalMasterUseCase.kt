/*
 * Returns a flow of the transaction total between startDate and endDate, read from the repository
 * that matches the transaction type.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTotalMasterUseCase @Inject constructor(
    private val saleRepository: SaleRepository,
    private val soRepository: SoRepository
) {
    operator fun invoke(
        tipeTransaksi: TipeTransaksi,
        startDate: Long,
        endDate: Long
    ): Flow<BigDecimal> {
        // The when is used as an expression, so it must cover every TipeTransaksi. SALE and OUTLET
        // both read sale totals, and only ORDER reads SO totals.
        return when (tipeTransaksi) {
            TipeTransaksi.ORDER -> soRepository.getTotalTransaksi(startDate, endDate)
            TipeTransaksi.SALE -> saleRepository.getTotalTransaksi(startDate, endDate)
            TipeTransaksi.OUTLET -> saleRepository.getTotalTransaksi(startDate, endDate)
        }
    }
}
