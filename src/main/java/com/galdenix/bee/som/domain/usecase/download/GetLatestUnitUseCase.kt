/*
 * Forwards a page number to UnitRepository.getLatestUnitList; the Unit in the return type is the
 * imported domain model, not kotlin.Unit, because the explicit import shadows it.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Unit
import com.galdenix.bee.som.domain.repository.UnitRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestUnitUseCase @Inject constructor(
    private val channelRepository: UnitRepository
) {
    operator fun invoke(page:Int): Flow<Resource<List<Unit>>> {
        return channelRepository.getLatestUnitList(page)
    }
}
