/*
 * Forwards a page number to ProvinceRepository.getLatestProvince and returns a Flow of the
 * ProvinceResponse network type itself, leaving callers to read the response fields from each
 * Resource.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.bc2.response.ProvinceResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.ProvinceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestProvinceUseCase @Inject constructor(
    private val provinceRepo: ProvinceRepository
) {

   operator  fun invoke(page: Int): Flow<Resource<ProvinceResponse>> {
         return provinceRepo.getLatestProvince(page)
    }
}
