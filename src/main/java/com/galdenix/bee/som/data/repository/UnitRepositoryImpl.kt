/*
 * Serves unit data to the domain layer from two remote APIs and a local DAO. The paged list
 * methods wrap their network call, storage step and local read in a NetworkDatabaseBoundResource.
 * The two count methods wrap only a network call in a NetworkBoundResource, so counts are never
 * stored. The lookups by item and by id read only the local table, so they can return units only
 * once a paged fetch has stored them. Results become domain models through UnitDataMapper.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.UnitDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.UnitResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemUnitBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.UnitDataMapper
import com.galdenix.bee.som.domain.model.Unit
import com.galdenix.bee.som.domain.repository.UnitRepository
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * defDispatcher is applied only to the three plain local-lookup flows below, not to the
 * bound-resource objects.
 */
class UnitRepositoryImpl @Inject constructor(
    private val apiUtils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val unitDao: UnitDao,
    private val defDispatcher: CoroutineDispatcher
) : UnitRepository {

    override fun getLatestUnitList(page: Int): Flow<Resource<List<Unit>>> {
        return object : NetworkDatabaseBoundResource<UnitResponse, List<Unit>>() {
            /**
             * This reads the whole unit table, not just the requested page, so the result also
             * holds earlier pages and any units stored by the BC3 path.
             */
            override suspend fun loadFormDB(): List<Unit> {
                return unitDao.getUnitList().map { UnitDataMapper.fromDbToDomain(it) }
            }

            /**
             * Returning true for any data, null included, means every call goes to the network
             * whatever is already stored.
             */
            override fun shouldFetch(data: List<Unit>?): Boolean {
                return true
            }

            override suspend fun createCall(): Flow<ApiResponse<UnitResponse>> {
                return apiUtils.getUnitApiService().getInitialUnit(page)
            }

            override suspend fun saveCallResult(data: UnitResponse) {
                // Only the nested data.unit list is stored; the rest of the response is dropped.
                val entity = data.data.unit.map {
                    UnitDataMapper.fromNetworkToDb(it)
                }

                unitDao.insertBulk(entity)
            }
        }.getAsFlow()
    }

    override fun getPageItemCount(): Flow<Resource<PageCountResponse>> {
        return object : NetworkBoundResource<PageCountResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<PageCountResponse>> {
                return apiUtils.getUnitApiService().getUnitCount()
            }

        }.getAsFlow()
    }

    override fun getUnitByItem(itemId: Int): Flow<List<Unit>> {
        return flow {
            val unitFromDB = unitDao.getUnitByItem(itemId).map { UnitDataMapper.fromDbToDomain(it) }
            emit(unitFromDB)
        }.flowOn(defDispatcher)
    }

    override fun getUnitById(id: Int): Flow<Unit?> {
        return flow {
            // A missing row yields null, which is still emitted, so collectors get one null value
            // rather than an empty flow.
            val unitFromDB = unitDao.getUnitById(id)?.let { UnitDataMapper.fromDbToDomain(it) }
            emit(unitFromDB)
        }.flowOn(defDispatcher)
    }

    /**
     * The BigDecimal comparison uses compareTo, which ignores scale, so conv 0.00 is dropped like
     * 0, while 0.5 is kept.
     */
    override fun getUnitStok(itemid: Int): Flow<List<Unit>> {
        return flow {
            // only units with a positive conversion factor
            val unitFromDB = unitDao.getUnitStok(itemid).filter { p -> p.conv > BigDecimal.ZERO }
                .map { UnitDataMapper.fromDbToDomain(it) }
            emit(unitFromDB)
        }.flowOn(defDispatcher)
    }

    override fun getPageUnitBC3Count(): Flow<Resource<PageCountBc3Response>> {
        return object : NetworkBoundResource<PageCountBc3Response>() {
            override suspend fun createCall(): Flow<ApiResponse<PageCountBc3Response>> {
                // The BC3 unit count comes from the item service, not from a separate unit
                // service.
                return api3Utils.getItemApiService().getUnitBC3Count()
            }
        }.getAsFlow()
    }

    override fun getLatestUnitBC3(page: Int): Flow<Resource<List<Unit>>> {
        return object : NetworkDatabaseBoundResource<ItemUnitBc3Response, List<Unit>>() {
            override suspend fun loadFormDB(): List<Unit> {
                // This reads the same table the BC2 path writes, so both sources share one local
                // store.
                return unitDao.getUnitList().map { UnitDataMapper.fromDbToDomain(it) }
            }

            override fun shouldFetch(data: List<Unit>?): Boolean {
                return true
            }

            override suspend fun createCall(): Flow<ApiResponse<ItemUnitBc3Response>> {
                return api3Utils.getItemApiService().getUnitList(page)
            }

            override suspend fun saveCallResult(data: ItemUnitBc3Response) {
                // Unlike the BC2 response, data.data is the unit list itself, with no nested unit
                // field.
                val entity = data.data.map {
                    UnitDataMapper.fromNetworkToDb(it)
                }

                unitDao.insertBulk(entity)
            }
        }.getAsFlow()
    }
}
