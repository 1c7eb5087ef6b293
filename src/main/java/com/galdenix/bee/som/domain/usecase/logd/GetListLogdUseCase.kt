/*
 * Builds a paged list of Logd entries for a date range and a list of types. The repository
 * supplies a flow of PagingData, and each Logd is given its Bp, looked up through
 * GetBpByIdUseCase, before the caller sees it.
 */
package com.galdenix.bee.som.domain.usecase.logd

import androidx.paging.PagingData
import androidx.paging.map

import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.domain.model.Logd
import com.galdenix.bee.som.domain.repository.LogdRepository
import com.galdenix.bee.som.domain.usecase.bp.GetBpByIdUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetListLogdUseCase @Inject constructor(
    private val logdRepository: LogdRepository,
    private val getBpByIdUseCase: GetBpByIdUseCase,
) {
    operator fun invoke(
        filterdate: FilterDate,
        typeList: List<String>
    ): Flow<PagingData<Logd>> = logdRepository
        .getByCurrentDate(
            startDate = filterdate.startDate,
            endDate = filterdate.endDate,
            typeList = typeList
        ).map {
            // PagingData.map applies this transform to each item as its page loads, so every Logd
            // costs one Bp lookup.
            it.map {
                // bpid must not be null, or the !! operator throws. first() suspends until the Bp
                // flow emits and throws if that flow completes without emitting.
                val bp = getBpByIdUseCase(it.bpid!!).first()
                // apply sets bp on the loaded Logd object itself and returns that same object as
                // the mapped item.
                it.apply {
                    this.bp = bp
                }
            }
        }
}
