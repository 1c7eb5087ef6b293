/*
 * Serves branches to the domain layer. Local reads go through BranchDao, are mapped by
 * BranchDataMapper and run on the injected dispatcher. A refresh downloads the BC 2 branch list,
 * replaces the stored rows and reports progress as Resource. Each read is a flow that emits once
 * and completes.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.BranchDao
import com.galdenix.bee.som.data.data_source.local.dao.BranchPrvDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BranchResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.BranchDataMapper
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.repository.BranchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class BranchRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val branchDao: BranchDao,
    private val branchPrvDao: BranchPrvDao,
    private val defDispatcher: CoroutineDispatcher
) : BranchRepository {

    /**
     * Emits the DAO's active branch once, mapped to the domain model. flowOn moves the DAO call
     * onto defDispatcher.
     */
    override fun getActiveBranch(): Flow<Branch> = flow {
        emit(BranchDataMapper.fromDbToDomain(branchDao.getActiveBranch()))
    }.flowOn(defDispatcher)

    /**
     * Branches granted to the group take precedence; without a group, or with none granted, every
     * branch is listed (as WhRepositoryImpl does for warehouses).
     */
    override fun getActiveBranchList(grpId: Int?): Flow<List<Branch>> = flow {
        // A null grpId becomes an empty list through orEmpty, so it falls through to the full
        // list. For example, grpId 5 with two granted rows emits those two, and with none granted
        // it emits every branch.
        val listByPrv = grpId?.let { branchDao.getBranchListByPrv(it) }.orEmpty()
        val list = listByPrv.ifEmpty { branchDao.getBranchList() }
        emit(list.map(BranchDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Emits null, rather than failing, when no branch has the id.
     */
    override fun getBranchById(id: Int): Flow<Branch?> = flow {
        emit(branchDao.getBranchById(id)?.let { BranchDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    /**
     * The steps below plug into NetworkDatabaseBoundResource, which decides when each one runs.
     */
    override fun getBranchList(): Flow<Resource<List<Branch>>> {
        return object : NetworkDatabaseBoundResource<BranchResponse, List<Branch>>() {
            // The stored branches are replaced by the server's list.
            override suspend fun saveCallResult(data: BranchResponse) {
                // Deleting first drops branches the server no longer returns, and an empty server
                // list leaves no branches stored.
                branchDao.deleteAll()
                branchDao.insertBulk(data.data.map { BranchDataMapper.fromNetworkToDb(it) })
            }

            /**
             * Always true, so every call asks the server whatever is stored.
             */
            override fun shouldFetch(data: List<Branch>?): Boolean = true

            /**
             * Reads every stored branch, not only the active ones.
             */
            override suspend fun loadFormDB(): List<Branch> =
                branchDao.getBranchList().map { BranchDataMapper.fromDbToDomain(it) }

            override suspend fun createCall(): Flow<ApiResponse<BranchResponse>> =
                api2Utils.getBranchApiService().getBranchList()
        }.getAsFlow()
    }

    /**
     * The caller's Branch is mapped to a row and updated as given. The suspend call returns once
     * the write on defDispatcher has finished.
     */
    override suspend fun updateActiveBranch(branch: Branch) {
        withContext(defDispatcher) {
            branchDao.update(BranchDataMapper.fromDomainToDb(branch))
        }
    }
}
