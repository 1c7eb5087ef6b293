/*
 * Serves item tax records to the domain layer from a local DAO and two remote item services, bc2
 * and bc3. The list methods build an anonymous bound resource that calls the remote service, maps
 * network rows to database rows, bulk-inserts them, and reads the table back as domain ItemTax
 * objects. The lookup methods read one row inside a cold flow that runs on the injected
 * dispatcher. The count method only forwards the bc3 call and stores nothing.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.ItemTaxDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ItemTaxResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemTaxBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.ItemTaxDataMapper
import com.galdenix.bee.som.domain.model.ItemTax
import com.galdenix.bee.som.domain.repository.ItemTaxRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ItemTaxRepositoryImpl @Inject constructor(
	private val defaultDispatcher: CoroutineDispatcher,
	private val itemTaxDao: ItemTaxDao,
	private val api2Utils: Api2Utils,
	private val api3Utils: Api3Utils
) : ItemTaxRepository {
	override fun getLatestItemTax(): Flow<Resource<List<ItemTax>>> {
		return object : NetworkDatabaseBoundResource<ItemTaxResponse, List<ItemTax>>() {
			override suspend fun saveCallResult(data: ItemTaxResponse) {
				itemTaxDao.insertBulk(data.data.map { ItemTaxDataMapper.fromNetworkToDb(it) })
			}

			/**
			 * Returns true whatever the cached list holds, null included, so a network call is
			 * requested on every collection.
			 */
			override fun shouldFetch(data: List<ItemTax>?): Boolean {
				return true
			}

			/**
			 * Reads every stored row, not only the rows this fetch inserted.
			 */
			override suspend fun loadFormDB(): List<ItemTax> {
				return itemTaxDao.getItemTax().map { ItemTaxDataMapper.fromDbToDomain(it) }
			}

			override suspend fun createCall(): Flow<ApiResponse<ItemTaxResponse>> {
				return api2Utils.getItemApiService().getItemTax()
			}
		}.getAsFlow()
	}

	/**
	 * Emits exactly one value per collection: null when the DAO finds no row for the code,
	 * otherwise the mapped item.
	 */
	override fun getItemTaxByCodeItem(codeItem: String): Flow<ItemTax?> {
		// flowOn moves the upstream DAO call onto the injected dispatcher, whichever context
		// collects the flow.
		return flow {
			val data = itemTaxDao.getItemTaxByCodeItem(codeItem)
			emit(data?.let { ItemTaxDataMapper.fromDbToDomain(it) })
		}.flowOn(defaultDispatcher)
	}

	override suspend fun getItemTaxBC3Count(): Flow<Resource<PageCountBc3Response>> {
		return object : NetworkBoundResource<PageCountBc3Response>() {
			override suspend fun createCall(): Flow<ApiResponse<PageCountBc3Response>> {
				return api3Utils.getItemApiService().getItemTaxCount()
			}
		}.getAsFlow()
	}

	override fun getLatestItemTaxBC3(page: Int): Flow<Resource<List<ItemTax>>> {
		return object : NetworkDatabaseBoundResource<ItemTaxBC3Response, List<ItemTax>>() {
			override suspend fun saveCallResult(data: ItemTaxBC3Response) {
				// Nothing is stored when the server reports a failed request
				if (!data.status) return
				itemTaxDao.insertBulk(data.data.map { ItemTaxDataMapper.fromNetworkBc3ToDb(it) })
			}

			override fun shouldFetch(data: List<ItemTax>?): Boolean {
				return true
			}

			/**
			 * Returns the whole table, not just the requested page, so rows from earlier pages and
			 * from the bc2 fetch appear too.
			 */
			override suspend fun loadFormDB(): List<ItemTax> {
				return itemTaxDao.getItemTax().map { ItemTaxDataMapper.fromDbToDomain(it) }
			}

			override suspend fun createCall(): Flow<ApiResponse<ItemTaxBC3Response>> {
				return api3Utils.getItemApiService().getItemTaxList(page)
			}
		}.getAsFlow()
	}

	/**
	 * Same single-emission lookup as the code-based one, keyed by the numeric item id.
	 */
	override fun getItemTaxByItemId(itemid: Int): Flow<ItemTax?> {
		return flow {
			val data = itemTaxDao.getItemTaxByItemId(itemid)
			emit(data?.let { ItemTaxDataMapper.fromDbToDomain(it) })
		}.flowOn(defaultDispatcher)
	}
}
