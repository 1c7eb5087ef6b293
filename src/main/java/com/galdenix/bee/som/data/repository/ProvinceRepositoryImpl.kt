/*
 * Fetches pages of provinces from the BC 2 service and bulk-inserts province rows through
 * ProvinceDao. The fetch uses a NetworkBoundResource that only makes the call, so nothing fetched
 * is stored here. The caller decides when to hand rows to insertBulkProvince, which runs the
 * insert on the injected dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.ProvinceDao
import com.galdenix.bee.som.data.data_source.local.model.ProvinceEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ProvinceResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.ProvinceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ProvinceRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val provinceDao: ProvinceDao,
    private val defDispatcher: CoroutineDispatcher
) : ProvinceRepository {

    /**
     * Each call creates a new resource for the given page number and returns its flow.
     */
    override fun getLatestProvince(page: Int): Flow<Resource<ProvinceResponse>> {
        return object : NetworkBoundResource<ProvinceResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<ProvinceResponse>> =
                api2Utils.getProvinceApiService().getProvinceList(page)
        }.getAsFlow()
    }

    /**
     * Suspends until the insert finishes on defDispatcher; the list is passed on unchanged.
     */
    override suspend fun insertBulkProvince(list: List<ProvinceEntity>) {
        withContext(defDispatcher) {
            provinceDao.insertBulk(list)
        }
    }
}
