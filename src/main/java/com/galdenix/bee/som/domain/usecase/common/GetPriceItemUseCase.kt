/*
 * Prices one item for a Bp, taking the first emission of each lookup. It loads the item's tax (by
 * item id, or by item code when the BC type is BC_2), the currency of the Bp's default account,
 * the price row for that level, item and currency, and the ROUND reg. It then writes the tax,
 * price, discount and currency onto the given item and returns that same instance.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.ItemTax
import com.galdenix.bee.som.domain.repository.CrcRepository
import com.galdenix.bee.som.domain.repository.ItemTaxRepository
import com.galdenix.bee.som.domain.repository.PriceRepository
import com.galdenix.bee.som.utils.BCType
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetPriceItemUseCase @Inject constructor(
    private val priceRepository: PriceRepository,
    private val itemTaxRepository: ItemTaxRepository,
    private val crcRepository: CrcRepository,
    private val getRegUseCase: GetRegUseCase
) {
    suspend operator fun invoke(
        item: Item,
        priceLvlId: Int,
        bp: Bp,
        unitPos: Int = 0
    ): Item {
        val tax: ItemTax? = if (RetrofitClient.BC_TYPE != BCType.BC_2) {
            itemTaxRepository.getItemTaxByItemId(item.id).first()
        } else {
            itemTaxRepository.getItemTaxByCodeItem(item.code).first()
        }

        // A Bp with no default account throws IllegalStateException before any price lookup.
        val crcId = bp.bpAccList.find { it.isDefault }?.crcId
            ?: throw IllegalStateException("Bp Acc tidak ditemukan!")

        val crc = crcRepository.getCrcById(crcId).first()

        val price = priceRepository.getPriceByPriceLvl(priceLvlId, item.id, crcId).first()

        val reg = getRegUseCase.invoke("ROUND").first()

        // Sets the price scale, which stays 0 when the ROUND reg is missing or empty.
        var roundVal = 0
        if (reg != null) {
            if (reg.value.isNotEmpty()) {
                roundVal = reg.value.toInt()
            }
        }

        item.tax = tax?.expr?.replace("%","") ?: ""
        item.taxCode = tax?.code ?: ""
        // unitPos 1 uses price2, 2 uses price3 and anything else price1. For example, 12.345 at
        // scale 2 rounds HALF_UP to 12.35, and a missing price gives zero.
        item.price = when(unitPos) {
            1 -> price?.price2?.setScale(roundVal, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
            2 -> price?.price3?.setScale(roundVal, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
            else -> price?.price1?.setScale(roundVal, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
        }
        item.discExp = when(unitPos) {
            1 -> price?.discExp2 ?: ""
            2 -> price?.discExp3 ?: ""
            else -> price?.discExp1 ?: ""
        }
        item.crcSymbol = crc?.symbol ?: ""
        item.crcId = crc?.id!!

        return item
    }
}
