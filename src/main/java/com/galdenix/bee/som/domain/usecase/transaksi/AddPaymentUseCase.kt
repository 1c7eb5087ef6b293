/*
 * Records a cash receipt for the full total of a sale by building a SaleCrcv and passing it to
 * SaleCrcvRepository.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import com.galdenix.bee.som.domain.model.Sale
import com.galdenix.bee.som.domain.model.SaleCrcv
import com.galdenix.bee.som.domain.repository.SaleCrcvRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class AddPaymentUseCase @Inject constructor(
    private val saleCrcvRepository: SaleCrcvRepository,
    private val getRegUseCase: GetRegUseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
) {
    /**
     * The sale's id must be non-null, and the whole sale.total is received as a single cash
     * payment.
     */
    suspend operator fun invoke(
        sale: Sale
    ){
        val saleCrcv = SaleCrcv(
            termType = sale.termType,
            saleId = sale.id!!,
            note = ""
        )
        val reg = getRegUseCase("ROUND").first()
        val regNew = getRegNewUseCase().first()

        // Without a registration, the cash id falls back to 0.
        saleCrcv.cashId = regNew?.cashId ?: 0
        saleCrcv.rcvAmt = sale.total
        saleCrcv.rcvTypeCode = "CASH"
        saleCrcv.pmtdId = 1
        saleCrcvRepository.addSaleCrcv(saleCrcv)
    }
}
