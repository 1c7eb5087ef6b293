/*
 * Loads one transaction master by id and emits it once, on the injected dispatcher. ORDER reads
 * the order source, while OUTLET and SALE share the sale source. Only the first value from the
 * repository is taken and wrapped in Master.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetMasterByIdUseCase @Inject constructor(
    private val soRepository: SoRepository,
    private val saleRepository: SaleRepository,
    private val defDispatcher: CoroutineDispatcher
) {
    operator fun invoke(tipeTransaksi: TipeTransaksi, masterId: Int): Flow<Master?> =
        flow {
            // When the repository's first value is null, the let is skipped and master stays null.
            val master = when (tipeTransaksi) {
                TipeTransaksi.ORDER -> {
                    soRepository.getSoById(masterId).first()?.let { Master(it) }
                }
                TipeTransaksi.OUTLET,
                TipeTransaksi.SALE -> {
                    saleRepository.getSaleById(masterId).first()?.let { Master(it) }
                }
            }
            // A missing master is emitted as null rather than raised as an error, so collectors
            // must handle null.
            emit(master)
        }.flowOn(defDispatcher)
}
