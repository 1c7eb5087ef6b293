/*
 * Turns server change logs into deletions of locally stored master data. Each public method builds
 * an anonymous bound-resource object and exposes it through getAsFlow. In that object, createCall
 * fetches the change list, saveCallResult walks the list and deletes matching rows through the
 * table DAOs, and shouldFetch always answers true. Both methods read the same first-run preference
 * from the Context, and no rows are deleted while that flag is true. The first method uses the bc2
 * API and five tables keyed by idold; the second uses the bc3 API and two tables keyed by
 * sourceId.
 */
package com.galdenix.bee.som.data.repository

import android.content.Context

import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.local.dao.BpAddrDao
import com.galdenix.bee.som.data.data_source.local.dao.BpContDao
import com.galdenix.bee.som.data.data_source.local.dao.BpDao
import com.galdenix.bee.som.data.data_source.local.dao.BranchDao
import com.galdenix.bee.som.data.data_source.local.dao.ItemDao
import com.galdenix.bee.som.data.data_source.local.dao.MasterChangeDao
import com.galdenix.bee.som.data.data_source.local.dao.SrepDao
import com.galdenix.bee.som.data.data_source.local.dao.WhDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.MasterChangeResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.MasterChangeBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.MasterChangeDataMapper
import com.galdenix.bee.som.domain.model.MasterChange
import com.galdenix.bee.som.domain.repository.MasterChangeRepository
import com.galdenix.bee.som.utils.BeePreferenceManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MasterChangeRepositoryImpl @Inject constructor(
    private val apiUtils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val masterChangeDao: MasterChangeDao,
    private val itemDao: ItemDao,
    private val bpDao: BpDao,
    private val bpAddrDao: BpAddrDao,
    private val bpContDao: BpContDao,
    private val branchDao: BranchDao,
    private val whDao: WhDao,
    private val srepDao: SrepDao,
    private val ioDispatcher: CoroutineDispatcher
) : MasterChangeRepository {
    /**
     * loadFormDB supplies the List<MasterChange> from masterChangeDao, while the fetched response
     * feeds only the deletion pass in saveCallResult.
     */
    override fun getLatestMasterChange(context: Context): Flow<Resource<List<MasterChange>>> {
        return object : NetworkDatabaseBoundResource<MasterChangeResponse, List<MasterChange>>() {
            // Removes local records that were deleted on the server, except on the first run
            override suspend fun saveCallResult(data: MasterChangeResponse) {
                // A missing preference reads as false, so deletions still run when the key was
                // never written; the cast assumes the stored value is a Boolean.
                val isFirstRun = BeePreferenceManager.getDataFromPreferences(
                    context,
                    context.getString(R.string.pref_first_run),
                    false
                ) as Boolean
                if (!isFirstRun) {
                    // A response with status false deletes nothing, even if its data list has
                    // entries.
                    if (!data.status) {
                        return
                    }
                    val masterChanges = data.data
                    // Entries are handled in list order, and each matches at most one of the table
                    // checks below, since tableName is compared with distinct strings.
                    for (mCg in masterChanges) {

                        // Only DELETE entries act, and other typeChange values are ignored for
                        // every table. Example: an entry with tableName "bp", typeChange "DELETE"
                        // and idold X looks up bp X and deletes it if found.
                        if (mCg.tableName == "bp" && mCg.typeChange == "DELETE") {
                            val BpEntity = bpDao.getBpById(mCg.idold)
                            // The null check turns a repeated or already-applied delete into a
                            // no-op instead of a failure.
                            if (BpEntity != null) {
                                bpDao.delete(BpEntity)
                            }
                        }
                        if (mCg.tableName == "item") {
                            if (mCg.typeChange == "DELETE") {
                                val itemEntity = itemDao.getItemById(mCg.idold)
                                if (itemEntity != null) {
                                    itemDao.delete(itemEntity)
                                }
                            }
                        }
                        if (mCg.tableName == "srep") {
                            if (mCg.typeChange == "DELETE") {
                                val srepEntity = srepDao.getSrepById(mCg.idold)
                                if (srepEntity != null) {
                                    srepDao.delete(srepEntity)
                                }
                            }
                        }
                        // bpcont and bpaddr rows are looked up with getById, while bp, item and
                        // srep use their own named lookups; all of them take idold.
                        if (mCg.tableName == "bpcont") {
                            if (mCg.typeChange == "DELETE") {
                                val BpContEntity = bpContDao.getById(mCg.idold)
                                if (BpContEntity != null) {
                                    bpContDao.delete(BpContEntity)
                                }
                            }
                        }
                        if (mCg.tableName == "bpaddr") {
                            if (mCg.typeChange == "DELETE") {
                                val bpAddrEntity = bpAddrDao.getById(mCg.idold)
                                if (bpAddrEntity != null) {
                                    bpAddrDao.delete(bpAddrEntity)
                                }
                            }
                        }


                    }
                }

            }

            /**
             * Always true, so every run of this resource makes the network call, whatever rows are
             * cached.
             */
            override fun shouldFetch(data: List<MasterChange>?): Boolean {
                return true
            }

            /**
             * Maps each stored change row to the domain model; an empty table gives an empty list
             * rather than null.
             */
            override suspend fun loadFormDB(): List<MasterChange>? {
                val dataDb = masterChangeDao.getMasterChange()
                return dataDb.map { MasterChangeDataMapper.fromDbToDomain(it) }
            }

            override suspend fun createCall(): Flow<ApiResponse<MasterChangeResponse>> {
                return apiUtils.getMasterChangeApiService().getMasterChange()
            }

        }.getAsFlow()
    }

    /**
     * Runs the same deletion pass against the bc3 endpoint, but only for the bp and item tables.
     * The id comes from sourceId and the change kind from type.
     */
    override fun getMasterChangeBC3(context: Context): Flow<Resource<Any>> {
        return object : NetworkDatabaseBoundResource<MasterChangeBC3Response, Any>() {
            override suspend fun loadFormDB(): Any? {

                // No local table backs this resource, so a new plain object is returned as the
                // cached value.
                return Any()
            }

            override suspend fun createCall(): Flow<ApiResponse<MasterChangeBC3Response>> {
                return api3Utils.getMasterApiService().getMasteChange()
            }

            override fun shouldFetch(data: Any?): Boolean {
                return true
            }

            /**
             * First-run and status checks match the bc2 version: on the first run, or when status
             * is false, the database is left untouched.
             */
            override suspend fun saveCallResult(data: MasterChangeBC3Response) {
                val isFirstRun = BeePreferenceManager.getDataFromPreferences(
                    context,
                    context.getString(R.string.pref_first_run),
                    false
                ) as Boolean
                if (!isFirstRun) {
                    if (!data.status) {
                        return
                    }
                    val masterChanges = data.data
                    for (mCg in masterChanges) {

                        if (mCg.tableName == "bp" && mCg.type == "DELETE") {
                            val BpEntity = bpDao.getBpById(mCg.sourceId)
                            if (BpEntity != null) {
                                bpDao.delete(BpEntity)
                            }
                        }
                        if (mCg.tableName == "item" && mCg.type == "DELETE") {

                                val itemEntity = itemDao.getItemById(mCg.sourceId)
                                if (itemEntity != null) {
                                    itemDao.delete(itemEntity)

                            }
                        }


                    }
                }
            }


        }.getAsFlow()
    }

}
