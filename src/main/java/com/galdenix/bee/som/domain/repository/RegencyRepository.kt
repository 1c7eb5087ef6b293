package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.response.RegencyResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Regency
import kotlinx.coroutines.flow.Flow

interface RegencyRepository {
    /**
     * Emits the whole RegencyResponse for a page, not a mapped list.
     */
    fun getLatestRegency(page: Int): Flow<Resource<RegencyResponse>>

    /**
     * Emits null when no regency has this code.
     */
    fun getRegencyByCode(code: String): Flow<Regency?>
    fun getRegencyList(): Flow<List<Regency>>

    /**
     * Emits null when no regency has this name.
     */
    fun getCodeByRegency(name: String): Flow<Regency?>
}
