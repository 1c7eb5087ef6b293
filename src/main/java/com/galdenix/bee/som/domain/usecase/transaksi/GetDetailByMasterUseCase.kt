/*
 * Builds, once per collection, the detail lines of one transaction master. ORDER reads order
 * details and OUTLET and SALE share the sale-detail source. Each row is wrapped in Detail and
 * given its unit name before one list is emitted. Every repository call takes only the first value
 * of its flow, so later changes are not followed. The work runs on the injected dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.domain.repository.SodRepository
import com.galdenix.bee.som.domain.repository.UnitRepository
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetDetailByMasterUseCase @Inject constructor(
    private val sodRepository: SodRepository,
    private val saledRepository: SaledRepository,
    private val unitRepository: UnitRepository,
    private val defDispatcher: CoroutineDispatcher
) {

    operator fun invoke(tipeTransaksi: TipeTransaksi, masterId: Int): Flow<List<Detail>> =
        flow {
            val detailList = when (tipeTransaksi) {
                TipeTransaksi.ORDER -> {
                    sodRepository.getSodList(masterId).first().map { Detail(it) }
                }
                TipeTransaksi.OUTLET,
                TipeTransaksi.SALE -> {
                    saledRepository.getSaledList(masterId).first().map { Detail(it) }
                }
            }

            emit(
                detailList.map { detail ->
                    detail.unit = unitRepository.getUnitById(detail.unitId!!).first()?.unit ?: ""
                    // The Detail is changed in place and then returned, so the emitted list holds
                    // the same objects.
                    detail
                }
            )
        }.flowOn(defDispatcher)
}
