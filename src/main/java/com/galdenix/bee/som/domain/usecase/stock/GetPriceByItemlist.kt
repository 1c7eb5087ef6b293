/*
 * Returns the prices for an item as a flow, filling each price's level name from a separate
 * per-price lookup before the list is emitted.
 */
package com.galdenix.bee.som.domain.usecase.stock

import com.galdenix.bee.som.domain.model.Price
import com.galdenix.bee.som.domain.repository.PriceLvlRepository
import com.galdenix.bee.som.domain.repository.PriceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetPriceByItemlist @Inject constructor(val priceRepository: PriceRepository,
                                             val priceLvlRepository: PriceLvlRepository) {

    operator fun invoke(itemId: Int):  Flow<List<Price>>{
        return priceRepository.getByItemList(itemId).map { list ->
            list.map { price ->
                val priceLvlFlow = priceLvlRepository.getPrcLvlByName(price.priceLvlId)
                // Each price waits for the first emission of its own level lookup, one after
                // another, and gets an empty name when that result has no data.
                val onResult = priceLvlFlow.first().data?.name ?: ""
                price.pricLvlName = onResult
                price
            }
        }

    }
}
