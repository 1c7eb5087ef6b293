/*
 * Adds each stock row of an item with the item's unit list and its warehouse name, and returns
 * them as a flow. For each list emitted by getPidByItem, every row waits for one value from the
 * unit flow and one from the active-warehouse flow before it passes on.
 */
package com.galdenix.bee.som.domain.usecase.stock

import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.repository.StockRepository
import com.galdenix.bee.som.domain.repository.UnitRepository
import com.galdenix.bee.som.domain.repository.WhRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetItemWhStockUseCase @Inject constructor(
    private val stockRepository: StockRepository,
    private val unitRepository: UnitRepository,
    private val whRepository: WhRepository
) {
    suspend operator fun invoke(id: Int): Flow<List<Stock>> {
        return stockRepository.getPidByItem(id).map { list->
            list.map { stok->
                stok.unitList=unitRepository.getUnitStok(id).first()

                // first() takes one value and then stops collecting. If getActiveWh yields null,
                // or the warehouse has no name, whName is left null.
                val wh=whRepository.getActiveWh(stok.whId).first()
                stok.whName=wh?.name
                stok
            }
        }
    }
}
