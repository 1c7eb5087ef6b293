/*
 * invoke calls RegNewRepository.getLatestRegNewList and returns its Flow of
 * Resource<List<RegNew>>, so callers of this use case collect RegNew models.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.repository.RegNewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestUsrSetUseCase @Inject constructor(
    private val variantRepository: RegNewRepository
) {
   operator  fun invoke(): Flow<Resource<List<RegNew>>> {
         return variantRepository.getLatestRegNewList()
    }
}
