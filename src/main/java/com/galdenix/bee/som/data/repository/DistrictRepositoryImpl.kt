/*
 * Fetches one page of districts from the BC 2 service and bulk-writes district rows through
 * DistrictDao. The two paths are separate: nothing fetched here is stored, so the caller decides
 * when to pass rows to insertBulkDistrict. The fetch wraps only the service call in a
 * NetworkBoundResource, and the write moves the DAO insert onto the injected dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.DistrictDao
import com.galdenix.bee.som.data.data_source.local.model.DistrictEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.DistrictResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.DistrictRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DistrictRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val districtDao: DistrictDao,
    private val defDispatcher: CoroutineDispatcher
) : DistrictRepository {

    /**
     * page goes to the service unchanged, and each call builds a new resource whose flow carries
     * the answer as a Resource.
     */
    override fun getLatestDistrict(page: Int): Flow<Resource<DistrictResponse>> {
        return object : NetworkBoundResource<DistrictResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<DistrictResponse>> =
                api2Utils.getDistrictApiService().getDistrictList(page)
        }.getAsFlow()
    }

    /**
     * Suspends the caller until the bulk insert finishes on defDispatcher; the entity list reaches
     * the DAO as given.
     */
    override suspend fun insertBulkDistrict(list: List<DistrictEntity>) {
        withContext(defDispatcher) {
            districtDao.insertBulk(list)
        }
    }
}
