/*
 * Returns the repository's Flow of units for one item as it stands, so collectors see every update
 * that flow emits.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.model.Unit
import com.galdenix.bee.som.domain.repository.UnitRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUnitItemUseCase @Inject constructor(
    private val unitRepository: UnitRepository
) {
    operator fun invoke(itemId : Int): Flow<List<Unit>> {
        return unitRepository.getUnitByItem(itemId)
    }
}
