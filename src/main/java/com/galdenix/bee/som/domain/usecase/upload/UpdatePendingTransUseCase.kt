/*
 * Finds a Bp by id, falling back to a lookup by name, then flags that Bp's SO records, sales and
 * not-yet-uploaded check-ins as pending, saving each one back through its repository. Each query
 * takes only the first value its flow emits. If neither lookup finds a Bp, nothing is changed.
 */
package com.galdenix.bee.som.domain.usecase.upload

import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UpdatePendingTransUseCase @Inject constructor(
    private val soRepository: SoRepository,
    private val saleRepository: SaleRepository,
    private val checkinRepository: CheckinRepository,
    private val bpRepository: BpRepository,
) {
    suspend operator fun invoke(bpId: Int? = null, bpName: String) {
        var bp: Bp? = null
        if (bpId != null) {
            bp = bpRepository.getBpById(bpId).first()
        }
        // Fall back to a lookup by name when no id was given or nothing matched it
        if (bp == null) {
            bp = bpRepository.getBpByName(bpName).first()
        }
        if (bp == null) {
            return
        }
        // This shadows the parameter with the found record's id, so the lists below follow the Bp
        // that was found even when it was found by name.
        val bpId = bp.id!!
        val soList = soRepository.getSoByBp(bpId).first()
        val saleList = saleRepository.getSaleByBp(bpId).first()
        // Only check-ins not yet uploaded are flagged, while the SO and sale lists are taken
        // whole.
        val checkinList = checkinRepository.getCheckinByBpNotUploaded(bpId).first()
        soList.forEach {
            it.isPending = true
            soRepository.updateSo(it)
        }
        saleList.forEach {
            it.isPending = true
            saleRepository.updateSale(it)
        }
        checkinList.forEach {
            it.isPending = true
            checkinRepository.updateCheckin(it)
        }
    }
}
