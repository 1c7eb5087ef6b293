/*
 * Gives the paged sync list from the repository, wrapped so each page gets business partner names
 * filled in.
 */
package com.galdenix.bee.som.domain.usecase.upload

import androidx.paging.PagingData

import com.galdenix.bee.som.domain.model.Sync
import com.galdenix.bee.som.domain.repository.SyncRepository
import com.galdenix.bee.som.domain.usecase.bp.GetBpByIdUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * getBpByIdUseCase is public so SyncDataFlowCollector can reach it through this instance.
 */
class GetDataSyncUseCase @Inject constructor(
    private val syncrepo: SyncRepository,
    val getBpByIdUseCase: GetBpByIdUseCase
) {

    operator fun invoke() : Flow<PagingData<Sync>>{
        val data = syncrepo.getDataSync()
        return SyncDataFlow(data, this)
    }
}
