/*
 * Wraps the upstream flow of sync pages so each page goes through SyncDataFlowCollector on its way
 * downstream.
 */
package com.galdenix.bee.som.domain.usecase.upload

import androidx.paging.PagingData

import com.galdenix.bee.som.domain.model.Sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncDataFlow(
    private val upstream: Flow<PagingData<Sync>>,
    private val useCase: GetDataSyncUseCase
) : Flow<PagingData<Sync>> {
    /**
     * The upstream flow is collected only when this flow is collected.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<Sync>>) {
        upstream.collect(SyncDataFlowCollector(collector, useCase))
    }
}
