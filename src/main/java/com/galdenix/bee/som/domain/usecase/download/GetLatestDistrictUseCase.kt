/*
 * Passes a page number to DistrictRepository.getLatestDistrict and returns a Flow of the raw
 * DistrictResponse network type rather than a domain model list, so callers unpack the response
 * themselves.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.DistrictResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.DistrictRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestDistrictUseCase @Inject constructor(
    private val districtRepository: DistrictRepository
) {
   operator  fun invoke(page: Int): Flow<Resource<DistrictResponse>> {
         return districtRepository.getLatestDistrict(page)
    }
}
