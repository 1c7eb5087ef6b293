/*
 * Gives the domain layer its cities. Three local lookups go through CityDao and CityDataMapper,
 * each emitting once on defDispatcher via flowOn. A refresh downloads the BC 2 city list and
 * replaces the stored rows.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.CityDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.CityResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.CityDataMapper
import com.galdenix.bee.som.domain.model.City
import com.galdenix.bee.som.domain.repository.CityRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CityRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val cityDao: CityDao,
    private val defDispatcher: CoroutineDispatcher
) : CityRepository {

    /**
     * Returns only the DAO's active cities, unlike loadFormDB below, which reads them all.
     */
    override fun getActiveCityList(): Flow<List<City>> = flow {
        emit(cityDao.getActiveCityList().map(CityDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Emits null when no city has the code.
     */
    override fun getCityByCode(code: String): Flow<City?> = flow {
        emit(cityDao.getCityByCode(code)?.let { CityDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    /**
     * Looks the city up by name and emits the whole City, or null when none matches.
     */
    override fun getCodeByName(name: String): Flow<City?> = flow {
        emit(cityDao.getCodeByName(name)?.let { CityDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    /**
     * isSignUp does not change the download: the same city list is fetched either way.
     */
    override fun getLatestCityList(isSignUp: Boolean): Flow<Resource<List<City>>> {
        return object : NetworkDatabaseBoundResource<CityResponse, List<City>>() {
            // The stored cities are replaced by the server's list.
            override suspend fun saveCallResult(data: CityResponse) {
                // Deleting before inserting drops cities missing from the new list, and an empty
                // reply leaves none stored.
                cityDao.deleteAll()
                cityDao.insertBulk(data.data.map { CityDataMapper.fromNetworkToDb(it) })
            }

            /**
             * Always true, so every call goes to the server.
             */
            override fun shouldFetch(data: List<City>?): Boolean = true

            /**
             * Reads all stored cities, whether active or not.
             */
            override suspend fun loadFormDB(): List<City> =
                cityDao.getCityList().map { CityDataMapper.fromDbToDomain(it) }

            /**
             * The BC 2 city service supplies the download.
             */
            override suspend fun createCall(): Flow<ApiResponse<CityResponse>> =
                api2Utils.getCityApiService().getCityList()
        }.getAsFlow()
    }
}
