/*
 * Keeps price levels in the local database and serves them as flows. getLatestPriceLvl always
 * fetches from the bc2 API, bulk-inserts the mapped network rows through PriceLvlDao, and reads
 * the table back through the domain mapper. The other two methods only read the table, running on
 * ioDispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.PriceLvlDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PriceLvlResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.PriceLvlDataMapper
import com.galdenix.bee.som.domain.model.PriceLvl
import com.galdenix.bee.som.domain.repository.PriceLvlRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PriceLvlRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val priceLvlDao: PriceLvlDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PriceLvlRepository {
    override fun getLatestPriceLvl(): Flow<Resource<List<PriceLvl>>> {
        return object : NetworkDatabaseBoundResource<PriceLvlResponse, List<PriceLvl>>(){
            override suspend fun loadFormDB(): List<PriceLvl> {
                val dataDb = priceLvlDao.getPriceLvlList()
                return dataDb.map { PriceLvlDataMapper.fromDbToDomain(it) }
            }

            override fun shouldFetch(data: List<PriceLvl>?): Boolean {
                return true
            }

            override suspend fun createCall(): Flow<ApiResponse<PriceLvlResponse>> {
                return api2Utils.getPriceLvlApiService().getPriceLvl()
            }

            override suspend fun saveCallResult(data: PriceLvlResponse) {
                // Every response row is mapped from network form to entity form and passed in a
                // single insertBulk call; an empty data list passes an empty list.
                priceLvlDao.insertBulk(data.data.map { PriceLvlDataMapper.fromNetworkToDb(it) })
            }
        }.getAsFlow()
    }

    /**
     * Emits once with every stored level mapped to the domain model; no filtering happens here.
     */
    override fun getActivePriceLvl(): Flow<List<PriceLvl>> = flow {
        val userList = priceLvlDao.getPriceLvlList()
        val data = userList.map { PriceLvlDataMapper.fromDbToDomain(it) }

        emit(data)
    }.flowOn(ioDispatcher)

    /**
     * A missing row yields an error Resource with null data and code 1 instead of throwing; a
     * found row is mapped and emitted as success.
     */
    override fun getPrcLvlByName(id: Int): Flow<Resource<PriceLvl>> = flow {
        val bpAddrEntity = priceLvlDao.getPrcLvlByName(id)
        if (bpAddrEntity == null) {
            emit(Resource.error<PriceLvl>(null, "data prclcv", 1))
        } else {
            val data = PriceLvlDataMapper.fromDbToDomain(bpAddrEntity)
            emit(Resource.success(data))
        }
    }.flowOn(ioDispatcher)
}
