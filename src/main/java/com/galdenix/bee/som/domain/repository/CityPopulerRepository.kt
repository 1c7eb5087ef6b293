/*
 * Stores city entities through a suspend add and reads them back as an observable list of
 * CityPopuler models.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.local.model.CityPopulerEntity
import com.galdenix.bee.som.domain.model.CityPopuler
import kotlinx.coroutines.flow.Flow

interface CityPopulerRepository {

    /**
     * add city
     */
    suspend fun addCity(
        city: CityPopulerEntity
    )

    /**
     * get city
     */
    fun getCityPopuler() : Flow<List<CityPopuler>>
}
