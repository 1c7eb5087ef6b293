/*
 * Returns CmpRepository.getLatestCmp directly; unlike most use cases here, its Flow wraps a single
 * Cmp in Resource rather than a list.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Cmp
import com.galdenix.bee.som.domain.repository.CmpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestCmpUseCase@Inject constructor(
    private val cmpRepository: CmpRepository
) {
    operator  fun invoke(): Flow<Resource<Cmp>> {
        return cmpRepository.getLatestCmp()
    }
}
