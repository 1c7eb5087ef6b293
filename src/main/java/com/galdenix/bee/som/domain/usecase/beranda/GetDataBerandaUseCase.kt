/*
 * Collects totals and counts for one date range from several repositories and packs them into a
 * single BerandaData, wrapped in a Resource. Each repository flow is read once with first(), one
 * after another, so the result is a snapshot rather than a live stream. Collectors see a loading
 * state first, then a success state carrying the summary.
 */
package com.galdenix.bee.som.domain.usecase.beranda

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BerandaData
import com.galdenix.bee.som.domain.repository.BillRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.repository.MasterBillRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.domain.repository.SodRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetDataBerandaUseCase @Inject constructor(
    private val saleRepository: SaleRepository,
    private val soRepository: SoRepository,
    private val saledRepository: SaledRepository,
    private val sodRepository: SodRepository,
    private val bpRepository: BpRepository,
    private val checkinRepository: CheckinRepository,
    private val billRepository: BillRepository,
    private val masterBillRepository: MasterBillRepository,
    private val dispatcher: CoroutineDispatcher
) {
    operator fun invoke(
        startDate: Long,
        endDate: Long,
        isReset: Boolean
    ): Flow<Resource<BerandaData>> = flow {
        emit(Resource.loading())

        // Each first() suspends until its flow yields one value, then stops collecting it; a
        // failure in any query ends the flow before success is emitted.
        val totalSales = saleRepository.getTotalTransaksi(startDate, endDate).first()
        val totalSo = soRepository.getTotalTransaksi(startDate, endDate).first()
        val totalBill = masterBillRepository.getTotalBill(startDate, endDate).first()

        // Counts are narrowed with toInt() because BerandaData holds them as Int.
        val countSales = saleRepository.getCountTransaksi(startDate, endDate).first().toInt()
        val countSo = soRepository.getCountTransaksi(startDate, endDate).first().toInt()
        val countBill = masterBillRepository.getCountBill(startDate, endDate).first().toInt()

        val totalSaledQty = saledRepository.getTotalQty(startDate, endDate).first()
        val totalSodQty = sodRepository.getTotalQty(startDate, endDate).first()
        // The two quantity totals are summed with add, e.g. 12 and 8 give 20 for countAllQty.
        val totalQty = totalSaledQty.add(totalSodQty)

        val countNewBp = bpRepository.getCountNewBp(startDate, endDate).first().toInt()
        val countCheckin = checkinRepository.getCountCheckin(startDate, endDate).first().toInt()

        // Note totals and counts cover sales plus orders only; bill figures go into their own
        // fields.
        val totalTransaksi = totalSales.add(totalSo)

        val data = BerandaData(
            totalAllNota = totalTransaksi,
            countAllNota = countSales + countSo,
            countAllQty = totalQty,
            totalOrder = totalSo,
            countOrder = countSo,
            totalSale = totalSales,
            countSale = countSales,
            totalBill = totalBill,
            countBill = countBill,
            countOutlet = countNewBp,
            countCheckIn = countCheckin
        )

        // flowOn makes every query run on the dispatcher, while the collector stays on its own
        // context.
        emit(Resource.success(data))

    }.flowOn(dispatcher)
}
