/*
 * Moves transactions from one Bp to another. It loads the Bp with oldId, collects that Bp's SO
 * records, sales, not-yet-uploaded check-ins and logd entries, and points each one at newBp before
 * saving it. newBp needs a non-null id. If oldId matches no Bp, the use case returns without
 * changes.
 */
package com.galdenix.bee.som.domain.usecase.upload

import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.repository.LogdRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UpdateTransBpNotFoundUseCase @Inject constructor(
    private val bpRepository: BpRepository,
    private val soRepository: SoRepository,
    private val saleRepository: SaleRepository,
    private val checkinRepository: CheckinRepository,
    private val logdRepository: LogdRepository
) {
    suspend operator fun invoke(oldId: Int, newBp: Bp) {
        // The old Bp is neither updated nor deleted here; only its id is used to find the linked
        // records.
        val oldBp = bpRepository.getBpById(oldId).first() ?: return
        val soList = soRepository.getSoByBp(bpid = oldBp.id!!).first()
        val bp = newBp
        val saleList = saleRepository.getSaleByBp(bpid = oldBp.id!!).first()
        val checkinList = checkinRepository.getCheckinByBpNotUploaded(bpid = oldBp.id!!).first()
        val logdList = logdRepository.getLogdByBp(bpid = oldBp.id!!).first()
        soList.forEach {
            it.bp = bp
            it.bpId = bp.id!!
            it.bpName = bp.name
            soRepository.updateSo(it)
        }
        saleList.forEach {
            it.bp = bp
            it.bpId = bp.id!!
            it.bpName = bp.name
            saleRepository.updateSale(it)
        }
        // For check-ins only bpId is rewritten, whereas SO and sale records also get the Bp object
        // and its name, and logd entries get the object.
        checkinList.forEach {
            it.bpId = bp.id!!
            checkinRepository.updateCheckin(it)
        }
        logdList.forEach {
            it.bpid = bp.id!!
            it.bp = bp
            logdRepository.updateLogd(it)
        }
    }
}
