/*
 * Returns a paged flow of active items, filtered by query and by the registered branch. When a
 * partner is given, each paged item is changed in place. A standard unit is picked, the item is
 * priced at that unit's position, and its stock units are attached.
 */
package com.galdenix.bee.som.domain.usecase.common

import androidx.paging.PagingData
import androidx.paging.map
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.repository.ItemRepository
import com.galdenix.bee.som.domain.usecase.stock.GetUnitStokUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetActiveItemUseCase @Inject constructor(
    private val itemRepository: ItemRepository,
    private val getPriceItemUseCase: GetPriceItemUseCase,
    private val getUnitItemUseCase: GetUnitItemUseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val getUnitStokUseCase: GetUnitStokUseCase
) {
    suspend operator fun invoke(bp: Bp?, query: String = "", usePid: Boolean = true): Flow<PagingData<Item>> {

        // A missing registration record or branchId passes null as the branch.
        val branchId = getRegNewUseCase.invoke().first()?.branchId

        val items = itemRepository.getActiveItemListPaged(query = query, usePid = usePid, branchId = branchId)
        return items.map { pagingData ->
            pagingData.map { item ->
                if (bp == null) return@map item

                val priceListIndex = bp.prclvlId
                val unitItemList = getUnitItemUseCase(item.id).first()

                // Prefer the item's sale unit when set, otherwise the first unit
                val unitStandard: com.galdenix.bee.som.domain.model.Unit? = if (unitItemList.isNotEmpty()) {
                    if (item.saleUnit == null) unitItemList[0]
                    else {
                        // A saleUnit of zero or less picks index 0. A positive id not found gives
                        // -1, which is raised to 0. For units [5, 7], saleUnit 7 gives 1 and
                        // saleUnit 9 gives 0.
                        val index =
                            if (item.saleUnit!! > 0) unitItemList.indexOfFirst { it.id == item.saleUnit } else 0
                        unitItemList[index.coerceAtLeast(0)]
                    }
                } else null

                // An empty unit list leaves unitStandard null, so this index is -1.
                val unitStandardIndex =
                    unitItemList.indexOfFirst { it.id == unitStandard?.id }

                getPriceItemUseCase(item, priceListIndex, bp, unitStandardIndex)

                // unitList is replaced by the stock unit lookup, which is separate from the unit
                // list used for pricing.
                item.unitList = getUnitStokUseCase(item.id).first()

                return@map item
            }
        }
    }
}
