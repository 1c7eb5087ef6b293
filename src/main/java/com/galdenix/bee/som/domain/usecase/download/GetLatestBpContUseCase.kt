/*
 * Injectable use case whose invoke passes the given page to BpContRepository.getLastesBpContList
 * and returns that repository's Flow of Resource-wrapped BpCont lists without transforming it.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpCont
import com.galdenix.bee.som.domain.repository.BpContRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestBpContUseCase @Inject constructor(
private val bpRepository: BpContRepository
) {
    operator  fun invoke(page:Int): Flow<Resource<List<BpCont>>> {
       return bpRepository.getLastesBpContList(page)
    }
}
