/*
 * Streams paged active Bp records for a query and index, filling each Bp with its addresses and
 * default accounts. The outer map handles each PagingData emission and the inner map runs per
 * item, so the lookups happen per Bp as pages load.
 */
package com.galdenix.bee.som.domain.usecase.bp

import androidx.paging.PagingData
import androidx.paging.map
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetActiveBpUseCase @Inject constructor(private val bpRepository: BpRepository,
                                             val bpAddrRepository: BpAddrRepository,
                                             val bpAccRepository: BpAccRepository){
    operator fun invoke(query: String, idx: Int): Flow<PagingData<Bp>>{
        return bpRepository.getActiveBpPagedList(query,idx)
            .map {pagingData ->
                pagingData.map { bp ->
                    bp.apply {
                        bpAddrList = bpAddrRepository.getBpAddrByBp(id!!).first()
                        bpAccList = bpAccRepository.getDefaultBpAccByBp(id!!).first()
                    }
                }
            }
    }
}
