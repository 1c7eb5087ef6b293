/*
 * Exposes a callable use case that passes a page number straight to
 * BpAccRepository.getLastesBpAccList and returns its Flow of Resource-wrapped BpAcc lists
 * unchanged.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpAcc
import com.galdenix.bee.som.domain.repository.BpAccRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestBpAccUseCase @Inject constructor(
    private val bpRepository: BpAccRepository
) {
    operator  fun invoke(page: Int): Flow<Resource<List<BpAcc>>> {
       return bpRepository.getLastesBpAccList(page)
    }
}
