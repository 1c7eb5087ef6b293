/*
 * Injectable use case whose argument-free invoke returns GrpPrvRepository.getLatestGrpPrvList and
 * passes its Flow of Resource<List<GrpPrv>> to the caller with no mapping or filtering.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.GrpPrv
import com.galdenix.bee.som.domain.repository.GrpPrvRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestGrpPrvUseCase @Inject constructor(
    private val variantRepository: GrpPrvRepository
) {
   operator  fun invoke(): Flow<Resource<List<GrpPrv>>> {
         return variantRepository.getLatestGrpPrvList()
    }
}
