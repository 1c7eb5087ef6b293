/*
 * Forwards an isSignUp flag to CityRepository.getLatestCityList; the flag defaults to false, so a
 * bare useCase() call makes the non-sign-up request.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.City
import com.galdenix.bee.som.domain.repository.CityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestCityUseCase @Inject constructor(
    private val cityRepository: CityRepository
) {
   operator fun invoke(isSignUp: Boolean = false): Flow<Resource<List<City>>> {
         return cityRepository.getLatestCityList(isSignUp)
    }
}
