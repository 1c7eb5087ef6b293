/*
 * Returns an Item for one customer with its price and discount expression set: it takes the crcId
 * of the default entry in bp.bpAccList, reads that price level's prices, picks the values for the
 * unit slot and rounds the price to the ROUND setting's digits.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.repository.ItemRepository
import com.galdenix.bee.som.domain.repository.PriceRepository
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetPriceUnitUseCase @Inject constructor(
    private val priceRepository: PriceRepository,
    private val getRegUseCase: GetRegUseCase,
    private val itemRepository: ItemRepository
) {

    suspend operator fun invoke(itemId: Int, priceLvlId: Int, bp: Bp, unitPos: Int = 0) : Item {
        // Throws when no entry is marked default, so no lookup runs without one.
        val bpAccId = bp.bpAccList.firstOrNull { it.isDefault }?.crcId
            ?: throw IllegalStateException("Bp Acc tidak ditemukan!")
        val prices = priceRepository.getPriceByPriceLvl(priceLvlId, itemId, bpAccId).first()
        // Missing or empty rounding setting means no decimal places
        val samount = getRegUseCase("ROUND").first()?.value?.takeIf { it.isNotEmpty() } ?: "0"
        val item = itemRepository.getItemById(itemId).first()
        // unitPos 1 and 2 pick price2 and price3; 0 or any other value gives price1, and a missing
        // price row gives null.
        val price =  when(unitPos){
            1 -> prices?.price2
            2 -> prices?.price3
            else -> prices?.price1
        }
        val discExp = when(unitPos){
            1 -> prices?.discExp2
            2 -> prices?.discExp3
            else -> prices?.discExp1
        }
        // Example: 1234.565 with ROUND "2" becomes 1234.57 under HALF_UP, and a null price becomes
        // zero; a null item throws here.
        item!!.price = price?.setScale(samount.toInt(), RoundingMode.HALF_UP) ?: BigDecimal.ZERO
        item.discExp = discExp ?: ""
        return item
    }
}
