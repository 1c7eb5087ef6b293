/*
 * Looks up business partners linked to addresses that match a phone number and returns each one
 * filled in with its related records. It reads the matching addresses once and keeps one entry per
 * distinct bpId. For each id it loads the Bp and sets its fields from a series of repositories,
 * taking the first value from each one's flow. The finished list is emitted once, and the work
 * runs on the injected dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.bp

import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpAttachmentRepository
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository
import com.galdenix.bee.som.domain.repository.BpContRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.ImageBpRepository
import com.galdenix.bee.som.domain.repository.PriceLvlRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetBpByPhoneUseCase @Inject constructor(
    private val bpRepository: BpRepository,
    private val bpAccRepository: BpAccRepository,
    private val bpAddrRepository: BpAddrRepository,
    private val bpContRepository: BpContRepository,
    private val bpAttachmentRepository: BpAttachmentRepository,
    private val soRepository: SoRepository,
    private val saleRepository: SaleRepository,
    private val bpBpTypeRepository: BpBpTypeRepository,
    private val priceLvlRepository: PriceLvlRepository,
    private val imageBpRepository: ImageBpRepository,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * The flow emits exactly one list and then completes. It does not react to later repository
     * changes. No matching addresses gives an empty list.
     */
    suspend operator fun invoke(phone: String): Flow<List<Bp>> = flow {
        // first() suspends until the address flow emits, and throws if that flow completes without
        // a value.
        val addrs = bpAddrRepository.getBpAddrByPhone(phone).first()
        emit(
            addrs.distinctBy { it.bpId }.map {
                // An address whose bpId is null throws here. A bpId with no stored Bp gives null,
                // which filterNotNull removes.
                bpRepository.getBpById(it.bpId!!).firstOrNull()?.apply {
                    // A Bp with several matching addresses appears only once.
                    bpAddrList = bpAddrRepository.getBpAddrByBp(id!!).first()
                    bpCont = bpContRepository.getBpContByBp(id!!).first()
                    bpAccList = bpAccRepository.getDefaultBpAccByBp(id!!).first()
                    bpAttachList = bpAttachmentRepository.getById(id!!).first()
                    soList = soRepository.getSoByBp(id!!).first()
                    saleList = saleRepository.getSaleByBp(id!!).first()
                    bpBptype = bpBpTypeRepository.getBpBpTypeByBp(id!!).first()
                    // The price level is matched by the Bp's prclvlId used as a name, and only the
                    // data of the first result is kept.
                    priceLvl = priceLvlRepository.getPrcLvlByName(prclvlId).first().data
                    imageBpList = imageBpRepository.getByBp(id!!).first()
                }
            }.filterNotNull()
        )
    }.flowOn(dispatcher)

}
