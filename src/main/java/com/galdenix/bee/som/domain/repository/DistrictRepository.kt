package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.local.model.DistrictEntity
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.DistrictResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Like ProvinceRepository: a page is emitted as the whole response, and the caller stores the
 * mapped entities.
 */
interface DistrictRepository {
    fun getLatestDistrict(page: Int): Flow<Resource<DistrictResponse>>
    suspend fun insertBulkDistrict(list: List<DistrictEntity>)
}
