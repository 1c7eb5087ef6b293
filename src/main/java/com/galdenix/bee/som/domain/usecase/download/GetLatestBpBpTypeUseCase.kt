/*
 * Forwards a page number to BpBpTypeRepository.getLatestBpBpTypeList through the invoke operator,
 * so callers write useCase(page) and collect the returned Flow of Resource<List<BpBpType>>
 * directly.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpBpType
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestBpBpTypeUseCase @Inject constructor(
    private val bpRepository: BpBpTypeRepository
    ) {
        operator fun invoke(
            page:Int
        ): Flow<Resource<List<BpBpType>>> {
        return bpRepository.getLatestBpBpTypeList(page)
    }
}
