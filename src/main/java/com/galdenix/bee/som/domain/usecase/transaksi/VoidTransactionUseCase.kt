/*
 * Voids a transaction by flagging it as void and not uploaded, then saving it through the
 * repository for its type. For sales, it also puts each line's quantity back into stock in the
 * current registration's warehouse. The master's flags are set before any conversion, so the saved
 * order or sale carries them. Other types only change the flags in memory and save nothing.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.domain.repository.StockRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.presentation.model.TipeTransaksi

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class VoidTransactionUseCase @Inject constructor(
    private val saleRepository: SaleRepository,
    private val saledRepository: SaledRepository,
    private val stockRepository: StockRepository,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val soRepository: SoRepository,
) {
    suspend operator fun invoke(tipeTransaksi: TipeTransaksi, master: Master) {
        // The caller's master object is changed here even when nothing is saved afterwards.
        master.apply {
            isVoid = true
            isUploaded = false
        }

        when (tipeTransaksi) {
            TipeTransaksi.ORDER -> {
                soRepository.updateSo(master.toSo())
            }

            TipeTransaksi.SALE -> {
                saleRepository.updateSale(master.toSale())

                // If there is no registration, -1 is used as the warehouse id.
                val regNew = getRegNewUseCase().first()
                // master.id must not be null here, or this throws a NullPointerException.
                saledRepository.getSaledList(master.id!!).first().forEach { saled ->

                    val stock = stockRepository.getByItemWhThrow(
                        saled.itemId,
                        saled.pid,
                        regNew?.whId ?: -1
                    ).first()

                    // Return the voided quantity to stock, if a stock row exists
                    if (stock != null) {
                        // stock.qty is a string, and the BigDecimal constructor throws
                        // NumberFormatException if it is not numeric.
                        val currentQty = BigDecimal(stock.qty)
                        // A missing conversion factor counts as 1; for example, qty 2 with conv 12
                        // returns 24 units, so a stock of "10" becomes "34".
                        val secondQty = saled.qty * (saled.conv ?: BigDecimal.ONE)
                        val finalQty = currentQty + secondQty

                        stock.qty = finalQty.toString()
                        stockRepository.updateStock(stock)
                    }
                }
            }

            else -> {}
        }
    }
}
