/*
 * Hands back the repository's active City list Flow unchanged, with no filtering or mapping added
 * here.
 */
package com.galdenix.bee.som.domain.usecase.setting.umum

import com.galdenix.bee.som.domain.model.City
import com.galdenix.bee.som.domain.repository.CityRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetCityUseCase @Inject constructor(
    private val cityRepository: CityRepository
) {
    operator fun invoke(): Flow<List<City>> = cityRepository.getActiveCityList()
}
