/*
 * Serves business-partner address data by combining the local address DAO with two remote API
 * services. The paged list methods build a NetworkDatabaseBoundResource whose overrides supply the
 * network call, the bulk save and the database read, and the base class drives them. Page counts
 * use NetworkBoundResource, which only makes a network call. Direct DAO reads and writes run on
 * the injected ioDispatcher. The BC3 count call empties the local table first, so a paged BC3 list
 * load that follows it starts from an empty table.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.BpAddrDao
import com.galdenix.bee.som.data.data_source.local.model.BpAddrEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpAddrResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpAddrBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.BpAddrDataMapper
import com.galdenix.bee.som.domain.model.BpAddr
import com.galdenix.bee.som.domain.repository.BpAddrRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BpAddrRepositoryImpl @Inject constructor(
   private val bpAddrDao: BpAddrDao, private val api2Utils: Api2Utils,
   private val api3Utils: Api3Utils,
   private val ioDispatcher:CoroutineDispatcher
) : BpAddrRepository {
   override fun getLastesBpAddrList(page: Int): Flow<Resource<List<BpAddr>>> {
      return object : NetworkDatabaseBoundResource<BpAddrResponse, List<BpAddr>>() {
         override suspend fun saveCallResult(data: BpAddrResponse) {
            // Each entry in the response's bpList is mapped to an entity, and all of them are
            // written in a single bulk insert.
            bpAddrDao.insertBulk(data.data.bpList.map { BpAddrDataMapper.fromNetworkToDb(it) })
         }

         /**
          * Returns true whatever is cached, so cached rows never cause the network call for this
          * page to be skipped.
          */
         override fun shouldFetch(data: List<BpAddr>?): Boolean {
            return true
         }

         /**
          * Reads the whole table, not just the requested page, so rows saved by earlier pages
          * appear in the result too.
          */
         override suspend fun loadFormDB(): List<BpAddr> {
            return bpAddrDao.getBpAddrList()
               .map { BpAddrDataMapper.fromDbToDomain(it) }
         }

         override suspend fun createCall(): Flow<ApiResponse<BpAddrResponse>> {
            return api2Utils.getBpAddrApiService().getBpList(page)
         }
      }.getAsFlow()
   }

   override suspend fun getPageBpAddrCount(): Flow<Resource<PageCountResponse>> {
      return object : NetworkBoundResource<PageCountResponse>() {
         /**
          * The page count is passed through from the network and is never stored locally.
          */
         override suspend fun createCall(): Flow<ApiResponse<PageCountResponse>> {
            return api2Utils.getBpAddrApiService().getBpCount()
         }
      }.getAsFlow()
   }

   override suspend fun addUpdateBpAddr(bpaddr: BpAddrEntity) {
      withContext(ioDispatcher){
         // A null id marks a record that has not been stored yet, so it is inserted; any record
         // that has an id goes to update.
         if (bpaddr.id == null) {
            bpAddrDao.insertSingle(bpaddr)
         } else {
            bpAddrDao.update(bpaddr)
         }
      }
   }

   override fun getBpAddrByBp(id: Int): Flow<List<BpAddr>> {
      // The flow is cold, so the DAO query runs only when it is collected. flowOn moves that query
      // onto ioDispatcher, and the flow emits a single mapped list.
      return flow {
         emit(bpAddrDao.getBpAddrByBp(id).map { BpAddrDataMapper.fromDbToDomain(it) })
      }
         .flowOn(ioDispatcher)
   }

   override fun getBpAddrByPhone(phone: String): Flow<List<BpAddr>> {
      return flow {
         emit(bpAddrDao.getByPhone(phone).map { BpAddrDataMapper.fromDbToDomain(it) })
      }.flowOn(ioDispatcher)
   }

   override suspend fun updateBpId(newId: Int, oldId: Int) {
      withContext(ioDispatcher){
         // The new id comes before the old id when passed to the DAO.
         bpAddrDao.updateBpId(newId,oldId)
      }
   }

   override suspend fun getPageBpAddrBC3(): Flow<Resource<PageCountBc3Response>> {
      // Local addresses are cleared before the page count is fetched.
      withContext(ioDispatcher){
         // The delete runs as soon as this suspend function is called, before the returned flow is
         // collected.
         bpAddrDao.deleteAll()
      }
      return object : NetworkBoundResource<PageCountBc3Response>(){
         override suspend fun createCall(): Flow<ApiResponse<PageCountBc3Response>> {
            return api3Utils.getBpApiService().getBpAddrBC3Count()
         }
      }.getAsFlow()
   }

   override fun getLatestBpAddrBC3List(
      page: Int,
   ): Flow<Resource<List<BpAddr>>> = object : NetworkDatabaseBoundResource<BpAddrBc3Response, List<BpAddr>>() {
      override suspend fun saveCallResult(data: BpAddrBc3Response) {
         // In the BC3 response, data is the list itself, and each item goes through the
         // BC3-specific mapper.
         bpAddrDao.insertBulk(data.data.map { BpAddrDataMapper.fromNetworkBc3ToDb(it) })
      }

      override fun shouldFetch(data: List<BpAddr>?): Boolean {
         return true
      }

      override suspend fun loadFormDB(): List<BpAddr> {
         // Reads the same table as the first API's path, so addresses saved from both sources
         // appear together.
         return bpAddrDao.getBpAddrList().map { BpAddrDataMapper.fromDbToDomain(it) }
      }

      override suspend fun createCall(): Flow<ApiResponse<BpAddrBc3Response>> {
         return api3Utils.getBpApiService().getListBpAddrBC3(page)
      }

   }.getAsFlow()
}
