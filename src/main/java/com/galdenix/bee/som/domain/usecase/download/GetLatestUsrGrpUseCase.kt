/*
 * Returns UsrGrpRepository.getLatestUsrGrpList from an argument-free invoke, giving callers its
 * Flow of Resource-wrapped UsrGrp lists without mapping, filtering or paging.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.UsrGrp
import com.galdenix.bee.som.domain.repository.UsrGrpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestUsrGrpUseCase @Inject constructor(
    private val variantRepository: UsrGrpRepository
) {
   operator  fun invoke(): Flow<Resource<List<UsrGrp>>> {
         return variantRepository.getLatestUsrGrpList()
    }
}
