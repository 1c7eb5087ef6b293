/*
 * Keeps a locally stored record of the Branch, Srep, Cash and Wh settings and refreshes it from
 * two remote shapes. getLatestRegNewList builds a NetworkDatabaseBoundResource that folds a
 * UsrSetResponse into one row. getLatestRegNewBC3List folds a PostUsrSetBC3Response into one row,
 * using only entries of the default user read from UsrDao. Both refresh paths clear the table
 * before inserting. The other methods read the first stored row, update a row, or add a row, with
 * database work placed on defDispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.RegNewDao
import com.galdenix.bee.som.data.data_source.local.dao.UsrDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.UsrSetResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PostUsrSetBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.RegNewDataMapper
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.domain.repository.RegNewRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

class RegNewRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val regNewDao: RegNewDao,
    private val usrDao: UsrDao,
    private val defDispatcher: CoroutineDispatcher,
): RegNewRepository {

    override fun getLatestRegNewList(): Flow<Resource<List<RegNew>>> {
        return object : NetworkDatabaseBoundResource<UsrSetResponse, List<RegNew>>(){
            override suspend fun saveCallResult(data: UsrSetResponse) {
                // Clearing first leaves only the row built below. For example, data holding one
                // Branch and one Wh entry leaves a single row with those fields set.
                regNewDao.deleteAll()
                val rn = RegNew()
                // Every entry writes into the same RegNew, so a repeated type overwrites the
                // earlier one. Types other than the four matched are ignored. Empty data still
                // inserts a row with default fields.
                data.data.forEach {
                    when(it.type){
                        "Branch" -> {
                            rn.branchId = it.value
                            rn.branchcode = it.code
                            rn.branchname = it.name
                        }
                        "Srep" -> {
                            rn.srepId = it.value
                            rn.srepcode = it.code
                            rn.srepname = it.name
                        }
                        "Cash" -> {
                            rn.cashId = it.value
                            rn.cashcode = it.code
                            rn.cashname = it.name
                        }
                        "Wh" -> {
                            rn.whId = it.value
                            rn.whcode = it.code
                            rn.whname = it.name
                        }
                    }
                }
                val entity = RegNewDataMapper.fromDomainToDb(rn)
                regNewDao.insertSingle(entity)
            }

            /**
             * Returns true for any cached value, including null, so a network call is requested on
             * every evaluation.
             */
            override fun shouldFetch(data: List<RegNew>?): Boolean {
                return true
            }

            /**
             * Maps every stored row, although the refresh paths leave at most one.
             */
            override suspend fun loadFormDB(): List<RegNew> {
                val regNewList = regNewDao.getRegNewList()
                return regNewList.map {
                    RegNewDataMapper.fromDbToDomain(it)
                }
            }

            override suspend fun createCall(): Flow<ApiResponse<UsrSetResponse>> {
                return api2Utils.getUsrSetApiService().getUsrSet()
            }

        }.getAsFlow()
    }

    override fun getRegNew(): Flow<RegNew?> {
        return flow<RegNew?> {
            // Only the first row is emitted, and null if the table is empty.
            val rn = regNewDao.getRegNewList().firstOrNull()?.let {
                RegNewDataMapper.fromDbToDomain(it)
            }
            emit(rn)
        }.flowOn(defDispatcher)
    }

    override suspend fun getLatestRegNewBC3List(data: PostUsrSetBC3Response){
        // The table is cleared before the default user is checked. If getDefaultUsr yields null,
        // nothing is inserted and the table stays empty.
        regNewDao.deleteAll()
        val rn = RegNew()

        // The flow emits exactly once, so first() returns the default user or null after running
        // the DAO call on defDispatcher.
        val usr = flow<Usr?> {
            emit(usrDao.getDefaultUsr()?.let { UsrDataMapper.fromDbToDomain(it) })
        }.flowOn(defDispatcher).first()

        // Only the settings that belong to the default user are applied
        usr?.run {
            // A null data or usrset skips the loop, but the empty RegNew is still inserted with
            // usrId unset.
            data.data?.usrset?.forEach {
                if (it.usr_id == this.id){
                    rn.usrId = it.usr_id
                    when(it.settype){
                        "Wh" -> { rn.whId = it.idVal }
                        "Srep" -> { rn.srepId = it.idVal }
                        "Cash" -> { rn.cashId = it.idVal }
                        "Branch" -> { rn.branchId = it.idVal }
                    }
                }
            }
            val entity = RegNewDataMapper.fromDomainToDb(rn)
            regNewDao.insertSingle(entity)
        }

    }

    override suspend fun updateRegnew(regNew: RegNew) {
        withContext(defDispatcher){
            // Runs the update on defDispatcher. Which row is matched depends on the entity
            // produced by the mapper.
            regNewDao.update(RegNewDataMapper.fromDomainToDb(regNew))
        }
    }

    override suspend fun addRegnew(regNew: RegNew) {
        withContext(defDispatcher){
            regNewDao.insertSingle(RegNewDataMapper.fromDomainToDb(regNew))
        }
    }

}
