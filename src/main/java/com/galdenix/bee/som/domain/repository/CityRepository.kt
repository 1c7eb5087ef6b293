package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.City
import kotlinx.coroutines.flow.Flow

interface CityRepository {
    fun getActiveCityList(): Flow<List<City>>

    /**
     * Emits null when no city has this code.
     */
    fun getCityByCode(code: String): Flow<City?>

    /**
     * Emits null when no city has this name.
     */
    fun getCodeByName(name: String): Flow<City?>

    /**
     * Downloads the cities and replaces the stored ones.
     */
    fun getLatestCityList(isSignUp: Boolean): Flow<Resource<List<City>>>
}
