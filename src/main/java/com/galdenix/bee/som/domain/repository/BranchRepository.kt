package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Branch
import kotlinx.coroutines.flow.Flow

interface BranchRepository {
    /**
     * The branch marked active.
     */
    fun getActiveBranch(): Flow<Branch>

    /**
     * The branches a user group may use; with no group, or none granted to it, every branch.
     */
    fun getActiveBranchList(grpId: Int? = null): Flow<List<Branch>>

    /**
     * Emits null when no branch has this id.
     */
    fun getBranchById(id: Int): Flow<Branch?>

    /**
     * Downloads the branches and replaces the stored ones.
     */
    fun getBranchList(): Flow<Resource<List<Branch>>>

    suspend fun updateActiveBranch(branch: Branch)
}
