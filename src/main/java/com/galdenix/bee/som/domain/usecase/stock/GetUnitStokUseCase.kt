/*
 * Streams an item's units with each unit's total stock set for one warehouse, taken from the first
 * registration record.
 */
package com.galdenix.bee.som.domain.usecase.stock

import com.galdenix.bee.som.domain.model.Unit
import com.galdenix.bee.som.domain.repository.StockRepository
import com.galdenix.bee.som.domain.repository.UnitRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetUnitStokUseCase @Inject constructor(
    private val unitRepository: UnitRepository,
    private val stockRepository: StockRepository,
    private val getRegNewUseCase: GetRegNewUseCase
){

    suspend operator fun invoke(itemId: Int): Flow<List<Unit>> {
        // The registration is read once per call, not per emission, and a null record fails the
        // call before any unit flow is built.
        val rn = getRegNewUseCase.invoke().first()
            ?: throw IllegalArgumentException("no wh in regnew")
        return unitRepository.getUnitStok(itemId).map { list ->
            list.map { unit ->
                val stok = stockRepository.getTotalStokByWh(itemId,rn.whId!!).first()
                unit.stokWh = stok
                unit
            }
        }
    }
}
