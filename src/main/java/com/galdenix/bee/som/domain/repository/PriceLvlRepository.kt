package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.PriceLvl
import kotlinx.coroutines.flow.Flow

/**
 * Serves PriceLvl data as an unwrapped flow of active levels, a Resource flow of the latest list
 * and a lookup by Int id.
 */
interface PriceLvlRepository {
    fun getActivePriceLvl() : Flow<List<PriceLvl>>
    fun getLatestPriceLvl(): Flow<Resource<List<PriceLvl>>>
    fun getPrcLvlByName(id : Int) : Flow<Resource<PriceLvl>>
}
