/*
 * Delegates a paged request to BpRepository.getLastesBpList; invoke adds no logic, so paging,
 * errors and emission timing all come from the repository's returned Flow.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.BpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestBpUseCase @Inject constructor(
    private val bpRepository: BpRepository
) {
    operator  fun invoke(page:Int): Flow<Resource<List<Bp>>> {
       return bpRepository.getLastesBpList(page)
    }
}
