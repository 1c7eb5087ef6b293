/*
 * Gives the stock rows of an item as a flow, with each row's unitList filled in. For each list
 * emitted by getPidByItem, every row is changed in place and returned as the same object.
 */
package com.galdenix.bee.som.domain.usecase.stock

import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.repository.StockRepository
import com.galdenix.bee.som.domain.repository.UnitRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetPidItemUseCase @Inject constructor(
    private val stockRepository: StockRepository,
    private val unitRepository: UnitRepository
) {

    suspend operator fun invoke(itemId: Int): Flow<List<Stock>> {
        return stockRepository.getPidByItem(itemId).map{ it->
            it.map {
                // first() suspends until getUnitStok emits once and then stops collecting. Every
                // row of an item gets the unit list for the same itemId.
                it.unitList=unitRepository.getUnitStok(itemId).first()
                it
            }
        }
    }
}
