/*
 * Keeps a local list of cities. addCity inserts one row, and getCityPopuler reads all rows back as
 * domain objects; both run on the injected dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.CityPopulerDao
import com.galdenix.bee.som.data.data_source.local.model.CityPopulerEntity
import com.galdenix.bee.som.domain.model.CityPopuler
import com.galdenix.bee.som.domain.repository.CityPopulerRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class CityPopulerRepositoryImp @Inject constructor(
    private val cityPopulerDao: CityPopulerDao,
    private val defDispatcher: CoroutineDispatcher
) : CityPopulerRepository {

    /**
     * The entity is inserted as passed, with no mapper involved.
     */
    override suspend fun addCity(city: CityPopulerEntity) {
        withContext(defDispatcher) {
            cityPopulerDao.insertSingle(city)
        }
    }

    override fun getCityPopuler(): Flow<List<CityPopuler>> = flow {
        // Builds each CityPopuler straight from a row's id and nameCity, and emits the whole list
        // once.
        emit(cityPopulerDao.getCityPopuler().map { CityPopuler(it.id, it.nameCity) })
    }.flowOn(defDispatcher)
}
