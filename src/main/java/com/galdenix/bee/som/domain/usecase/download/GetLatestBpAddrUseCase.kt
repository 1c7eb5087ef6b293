/*
 * Wraps BpAddrRepository in an injectable use case whose invoke operator forwards the caller's
 * page number to getLastesBpAddrList and returns that Flow of Resource<List<BpAddr>> untouched.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpAddr
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestBpAddrUseCase @Inject constructor(
    private val bpRepository: BpAddrRepository
    ) {
        operator fun invoke(page:Int): Flow<Resource<List<BpAddr>>> {
        return bpRepository.getLastesBpAddrList(page)
    }
}
