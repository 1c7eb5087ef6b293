/*
 * Sets the business partner name on each sync entry that has a bpId, then sends the page on to the
 * downstream collector.
 */
package com.galdenix.bee.som.domain.usecase.upload

import androidx.paging.PagingData
import androidx.paging.map

import com.galdenix.bee.som.domain.model.Sync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class SyncDataFlowCollector(
    private val collector: FlowCollector<PagingData<Sync>>,
    private val useCase: GetDataSyncUseCase
) : FlowCollector<PagingData<Sync>> {
    // Fills in the business partner name of each sync entry before passing the page on
    override suspend fun emit(value: PagingData<Sync>) {
        val data = value.map { sync ->
            val bpId = sync.bpId
            when {
                bpId == null -> sync
                else -> {
                    // Only the first value of the lookup is used, and a missing partner sets
                    // bpName to null.
                    val bp = useCase.getBpByIdUseCase(bpId).first()
                    // The entry is changed in place and the same object is returned.
                    sync.bpName = bp?.name
                    sync
                }
            }
        }
        collector.emit(data)
    }
}
