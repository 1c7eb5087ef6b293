package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.local.model.ProvinceEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ProvinceResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Fetches one page of provinces as a Resource of ProvinceResponse and bulk-inserts ProvinceEntity
 * records in a suspending call.
 */
interface ProvinceRepository {
    fun getLatestProvince(page : Int) : Flow<Resource<ProvinceResponse>>
    suspend fun insertBulkProvince(list : List<ProvinceEntity>)
}
