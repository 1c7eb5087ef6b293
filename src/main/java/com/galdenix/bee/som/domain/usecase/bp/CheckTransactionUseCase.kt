/*
 * Decides whether a Bp already has linked records by reading one snapshot each of its So, Sale and
 * Logd lists.
 */
package com.galdenix.bee.som.domain.usecase.bp

import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.LogdRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CheckTransactionUseCase@Inject constructor(private val soRepository: SoRepository,
                                                 private val saleRepository: SaleRepository,
                                                 private val logdRepository: LogdRepository){
    suspend operator fun invoke(bp: Bp): Boolean{
        // The id must be set, or !! throws before any query runs.
        val bpId = bp.id!!
        val soList = soRepository.getSoByBp(bpId).first()
        val saleList = saleRepository.getSaleByBp(bpId.toInt()).first()
        val logdList = logdRepository.getLogdByBp(bpId).first()

        // True if any list is non-empty, e.g. 0 So, 2 Sale, 0 Logd gives true.
        return !(soList.isEmpty() && saleList.isEmpty() && logdList.isEmpty())
    }
}
