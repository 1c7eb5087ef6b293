/*
 * Returns a flow with the number of transactions between startDate and endDate for the chosen
 * transaction type. Order counts come from SoRepository and sale counts from SaleRepository.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCountMasterUseCase @Inject constructor(
    private val saleRepository: SaleRepository,
    private val soRepository: SoRepository
) {
    operator fun invoke(tipeTransaksi: TipeTransaksi,startDate:Long,endDate: Long): Flow<Int> {

        return when(tipeTransaksi){
            TipeTransaksi.ORDER -> {
                soRepository.getCountTransaksi(startDate,endDate)
            }
            TipeTransaksi.SALE -> {
                saleRepository.getCountTransaksi(startDate,endDate)
            }
            // OUTLET reads the same sales count as SALE, so both types give the same number for a
            // given date range.
            TipeTransaksi.OUTLET -> {
                saleRepository.getCountTransaksi(startDate,endDate)
            }
        }
    }
}
