/*
 * Serves business partner (Bp) records by combining the local DAOs with two remote API families,
 * the BC2 services from api2Utils and the BC3 services from api3Utils, and picks some local
 * queries by RetrofitClient.BC_TYPE. Remote list downloads use NetworkDatabaseBoundResource
 * objects: createCall supplies the request, saveCallResult writes the response into bpDao and
 * loadFormDB reads the stored list back. Count and post calls use NetworkBoundResource, which only
 * has createCall and stores nothing. Local reads run inside flow builders moved onto ioDispatcher
 * with flowOn, and writes use withContext(ioDispatcher). Each read that returns Bp converts stored
 * entities with BpDataMapper.fromDbToDomain.
 */
package com.galdenix.bee.som.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.galdenix.bee.som.data.data_source.local.dao.BpAddrDao
import com.galdenix.bee.som.data.data_source.local.dao.BpDao
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.BpPostModel
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpReturn
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.post.BpPostBC3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.BpAddrDataMapper
import com.galdenix.bee.som.domain.mapper.BpDataMapper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.utils.BCType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * ioDispatcher is the single dispatcher that every DAO read and write in this class runs on.
 */
class BpRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    val bpDao: BpDao,
    val bpAddrDao: BpAddrDao,
    private val ioDispatcher: CoroutineDispatcher
) : BpRepository {
    /**
     * Downloads one BC2 page, but the cached result handed back comes from the whole local table,
     * not just that page.
     */
    override fun getLastesBpList(page: Int): Flow<Resource<List<Bp>>> {
        return object : NetworkDatabaseBoundResource<BpResponse, List<Bp>>(){

            override suspend fun saveCallResult(data: BpResponse) {
                // A response whose status is false leaves the database untouched.
                if(data.status) {
                    // Each incoming item costs one extra getBpById query, so a page of N items
                    // makes N lookups before one bulk insert.
                    bpDao.insertBulk(data.data.map {
                        val result = BpDataMapper.fromNetworkToDb(it)
                        // keep the local "new" flag of an already stored record
                        result.isNew = bpDao.getBpById(it.id)?.isNew ?: false
                        result
                    })
                }
            }

            /**
             * Returns true for any cached value, including null or an empty list, so the network
             * request is never skipped because of local data.
             */
            override fun shouldFetch(data: List<Bp>?): Boolean = true

            override suspend fun loadFormDB(): List<Bp> {
                return bpDao.getBpList().map {
                    BpDataMapper.fromDbToDomain(it)
                }
            }

            override suspend fun createCall(): Flow<ApiResponse<BpResponse>> {
               return api2Utils.getBpApiService().getBpList(page)
            }

        }.getAsFlow()
    }

    override fun getPageBpCount(): Flow<Resource<PageCountResponse>> {
        return object : NetworkBoundResource<PageCountResponse>(){


            override suspend fun createCall(): Flow<ApiResponse<PageCountResponse>> {

                return api2Utils.getBpApiService().getBpCount()
            }
        }.getAsFlow()
    }

    /**
     * The default partner is the row with id 1; no other row can stand in for it.
     */
    override fun getDefaultBp(): Flow<Resource<Bp>> = flow {
        val bp = bpDao.getBpById(1)
        if (bp == null) {
            // An empty database gives an error Resource with null data and code 1 rather than an
            // empty flow.
            emit(Resource.error(null, "Data Bp Kosong!", 1))
        } else {
            emit(Resource.success(BpDataMapper.fromDbToDomain(bp)))
        }
    }.flowOn(ioDispatcher)

    override fun getBpById(id: Int): Flow<Bp?> = flow {
        val data = bpDao.getBpById(id)
        // Emits null when no row matches; the mapper only runs on a found entity.
        emit(data?.let { BpDataMapper.fromDbToDomain(it) })
    }.flowOn(ioDispatcher)


    override fun getBpByCode(code: String): Flow<Bp?> = flow {
        val data = bpDao.getBpByCode(code)
        emit(data?.let { BpDataMapper.fromDbToDomain(it) })
    }.flowOn(ioDispatcher)

    /**
     * With pageSize 10 and prefetchDistance 30, Paging requires maxSize of at least 10 + 2 × 30 =
     * 70, so 70 is the smallest value allowed here.
     */
    override fun getActiveBpPagedList(
        query: String,
        idx: Int
    ): Flow<PagingData<Bp>> =
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 30,
                enablePlaceholders = true,
                initialLoadSize = 20,
                maxSize = 70
            ),
            pagingSourceFactory = {
                if (query.isEmpty()) {
                    // An empty query ignores idx entirely and uses the nearest ordering.
                    bpDao.getBpPagedNearest()
                } else when (idx) {
                    0 -> bpDao.getBpCustByCmp(query)
                    2 -> bpDao.getBpCustByAddress(query)
                    else -> bpDao.getBpPagedList(query)
                }
            }
        )
            .flow
            .mapLatest { data ->
                data.map {
                    BpDataMapper.fromDbToDomain(it)
                }
            }
            .flowOn(ioDispatcher)

    /**
     * prefetchDistance defaults to pageSize, so maxSize 30 is exactly the minimum 10 + 2 × 10.
     */
    override fun getLatestNewBp(
        query: String,
        startDate: Long,
        endDate: Long
    ): Flow<PagingData<Bp>> =
        Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
                maxSize = 30
            ),
            pagingSourceFactory = {
                bpDao.getLatestNewBp(query, startDate, endDate)
            }
        )
            .flow
            .mapLatest { data ->
                data.map {
                    BpDataMapper.fromDbToDomain(it)
                }
            }
            .flowOn(ioDispatcher)

    override fun getListBpByName(query: String, idx: Int): Flow<PagingData<Bp>> =
        Pager(
            config = PagingConfig(
                pageSize = 10, enablePlaceholders = true,
                maxSize = 30
            ),
            pagingSourceFactory = {
                when (idx) {
                    // Unlike getActiveBpPagedList, idx 1 has its own branch here, and every value
                    // other than 0 and 1 falls to the address search.
                    0 -> bpDao.getListBpByCmp(query)
                    1 -> {
                        // BC_TYPE is read each time the factory runs, so a change takes effect at
                        // the next invalidation.
                        if (RetrofitClient.BC_TYPE == BCType.BC_2) bpDao.getListBpByName(query) else bpDao.getListByNameBC3(
                            query
                        )
                    }
                    else -> bpDao.getListBpByAddress(query)
                }
            }
        ).flow.mapLatest { pagingData ->
            pagingData.map { bpEntity ->
                BpDataMapper.fromDbToDomain(bpEntity)
            }
        }.flowOn(ioDispatcher)


    /**
     * Both queries run on every collection, and only the one matching BC_TYPE is emitted.
     */
    override fun getListRekomBp(): Flow<List<Bp>> = flow {
        val dataBc2 = bpDao.getListRekomBp().map { BpDataMapper.fromDbToDomain(it) }
        val dataBc3 = bpDao.getListRekomBpBc3().map { BpDataMapper.fromDbToDomain(it) }
        val result = if (RetrofitClient.BC_TYPE == BCType.BC_2) dataBc2 else dataBc3
        emit(result)
    }.flowOn(ioDispatcher)

    override fun getBpList(query: String, idx: Int): Flow<List<Bp>> = flow {
        // idx 0 and 2 win before BC_TYPE is checked; BC_TYPE only decides other idx values, with
        // BC3 falling back to the owner search.
        val data = when {
            idx == 0 -> bpDao.getListBpCustByCmp(query).map { bp -> BpDataMapper.fromDbToDomain(bp) }
            idx == 2 -> bpDao.getListBpCustByAddress(query).map { bp -> BpDataMapper.fromDbToDomain(bp) }
            RetrofitClient.BC_TYPE == BCType.BC_2 -> bpDao.searchBp(query).map { bp -> BpDataMapper.fromDbToDomain(bp) }
            else -> bpDao.getListBpCustByOwner(query).map { bp -> BpDataMapper.fromDbToDomain(bp) }
        }
        emit(data)
    }.flowOn(ioDispatcher)

    override fun getBpCoordinateList(query: String, idx: Int, srepId: Int?): Flow<List<Bp>> = flow {
        // Same branch order as getBpList, except that the BC3 fallback searches by cmp instead of
        // by owner.
        val data = when {
            idx == 0 -> bpDao.getListBpCustByCmp(query).map { bp -> BpDataMapper.fromDbToDomain(bp) }
            idx == 2 -> bpDao.getListBpCustByAddress(query).map { bp -> BpDataMapper.fromDbToDomain(bp) }
            RetrofitClient.BC_TYPE == BCType.BC_2 -> bpDao.searchBp(query).map { bp -> BpDataMapper.fromDbToDomain(bp) }
            else -> bpDao.getListBpCustByCmp(query).map { bp -> BpDataMapper.fromDbToDomain(bp) }
        }
        // Each bp needs a non-null id, because bp.id!! throws NullPointerException otherwise; this
        // makes one address query per partner.
        data.forEach { bp ->
            // BC3 keeps the coordinate on the first address of the bp
            val coordinate: String? = bpAddrDao.getBpAddrByBp(
                bp.id!!
            ).map {bpAddrEntity ->
                BpAddrDataMapper.fromDbToDomain(
                    bpAddrEntity
                )
            }.let { bpAddrList ->
                if (RetrofitClient.BC_TYPE == BCType.BC_2){
                    // Under BC2 the partner keeps the coordinate it already had.
                    bp.coordinate
                }else{
                    bpAddrList.firstOrNull()?.coordinate
                }
            }
            // The coordinate is written into the domain objects in place before the filtering
            // below.
            bp.coordinate = coordinate
        }
        if(srepId == null){
            // Without srepId, only partners whose coordinate is neither null nor empty are kept.
            emit(data.filter { !it.coordinate.isNullOrEmpty()})
        }else{
            // With srepId 5, partners with srepId 5 or null pass and one with 7 is dropped,
            // provided they have a coordinate.
            emit(data.filter { !it.coordinate.isNullOrEmpty() && (it.srepId == srepId || it.srepId == null)})
        }
    }.flowOn(ioDispatcher)

    override fun getCountNewBp(startDate: Long, endDate: Long): Flow<Int> = flow {
        emit(bpDao.getCountNewBp(startDate, endDate))
    }.flowOn(ioDispatcher)

    /**
     * Editing returns the partner's own id, so edit requires a non-null id; inserting returns
     * whatever insertSingle returns.
     */
    override suspend fun addUpdateBp(bpEntity: Bp, edit: Boolean): Long = withContext(ioDispatcher) {
         if (edit) {
            // isEdit is set on the caller's object itself, so the caller sees the flag after this
            // returns.
            bpEntity.isEdit = true
            bpDao.update(BpDataMapper.fromDomainToDb(bpEntity))
            bpEntity.id!!.toLong()
        } else {
            bpDao.insertSingle(BpDataMapper.fromDomainToDb(bpEntity))
        }
    }

    override suspend fun deleteBp(bpEntity: Bp) = withContext(ioDispatcher) {
        bpDao.delete(BpDataMapper.fromDomainToDb(bpEntity))
    }

    override fun getBpByDate(startDate: Long, endDate: Long): Flow<List<Bp>> = flow {
        val data = bpDao.getBpByDate(startDate, endDate).map {
            BpDataMapper.fromDbToDomain(it)
        }
        emit(data)
    }.flowOn(ioDispatcher)

    override fun getBpBySrep(srepId: Int): Flow<List<Bp>> = flow {
        val data = bpDao.getBpBySrep(srepId).map {
            BpDataMapper.fromDbToDomain(it)
        }
        emit(data)
    }.flowOn(ioDispatcher)

    /**
     * Unlike the edit path of addUpdateBp, this update does not set isEdit.
     */
    override suspend fun updateBp(bp: Bp) = withContext(ioDispatcher) {
        bpDao.update(BpDataMapper.fromDomainToDb(bp))
    }

    /**
     * Only the network call happens here; nothing is written to bpDao.
     */
    override fun postBpAll(postAll: BpPostModel): Flow<Resource<BpReturn>> {
        return object : NetworkBoundResource<BpReturn>() {
            override suspend fun createCall(): Flow<ApiResponse<BpReturn>> {
                return api2Utils.getBpApiService().postBpClient(postAll)
            }
        }.getAsFlow()
    }

    override fun getBpNotUploaded(): Flow<List<Bp>> = flow {
        val data = bpDao.getBpNotUploaded().map {
            BpDataMapper.fromDbToDomain(it)
        }
        emit(data)
    }.flowOn(ioDispatcher)

    override fun getPageBpBC3Count(): Flow<Resource<PageCountBc3Response>> {
        return object : NetworkBoundResource<PageCountBc3Response>() {
            override suspend fun createCall(): Flow<ApiResponse<PageCountBc3Response>> {
                return api3Utils.getBpApiService().getBpBC3Count()
            }
        }.getAsFlow()
    }

    /**
     * BC3 counterpart of getLastesBpList, using fromNetworkBc3ToDb for conversion and the same
     * local table.
     */
    override fun getLatestBpBC3List(page: Int): Flow<Resource<List<Bp>>> {
        return object : NetworkDatabaseBoundResource<BpBc3Response, List<Bp>>() {
            override suspend fun saveCallResult(data: BpBc3Response) {
                // As in the BC2 path, a false status stores nothing.
                if (data.status) {
                    bpDao.insertBulk(data.data.map {
                        val result = BpDataMapper.fromNetworkBc3ToDb(it)
                        // keep the local "new" flag of an already stored record
                        result.isNew = bpDao.getBpById(it.id)?.isNew ?: false
                        result
                    })

                }
            }

            /**
             * Always fetches, whatever is cached.
             */
            override fun shouldFetch(data: List<Bp>?): Boolean {
                return true
            }

            /**
             * Reads the same table as the BC2 path, so rows from both sources appear together.
             */
            override suspend fun loadFormDB(): List<Bp> {
                return bpDao.getBpList().map {
                    BpDataMapper.fromDbToDomain(it)
                }
            }

            override suspend fun createCall(): Flow<ApiResponse<BpBc3Response>> {
                return api3Utils.getBpApiService().getListBpBC3(page)
            }

        }.getAsFlow()
    }

    override fun postAllBpBC3(postAll: BpPostBC3Model): Flow<Resource<BpReturn>>  =
        object : NetworkBoundResource<BpReturn>() {
            override suspend fun createCall(): Flow<ApiResponse<BpReturn>> {
                return api3Utils.getBpApiService().postBpBC3(postAll)
            }
        }.getAsFlow()

    /**
     * Emits null when no partner has that name.
     */
    override fun getBpByName(name: String): Flow<Bp?> = flow {
        val data = bpDao.getBpByName(name)
        emit(data?.let { BpDataMapper.fromDbToDomain(it) })
    }.flowOn(ioDispatcher)

}
