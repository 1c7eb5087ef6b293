/*
 * Backs the BranchPrvRepository contract with a local DAO and a coroutine dispatcher, both
 * supplied by constructor injection, and exposes BranchPrv lists to callers as a Flow.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.BranchPrvDao
import com.galdenix.bee.som.domain.model.BranchPrv
import com.galdenix.bee.som.domain.repository.BranchPrvRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BranchPrvRepositoryImpl @Inject constructor(
    private val branchPrvDao: BranchPrvDao,
    private val defDispatcher: CoroutineDispatcher
) : BranchPrvRepository {
    override fun getListPrv(): Flow<List<BranchPrv>> {
        TODO("Not yet implemented")
    }
}
