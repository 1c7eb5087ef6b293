/*
 * Looks up one Bp by its code and returns a flow in which each emitted record has its addresses,
 * contact, default accounts, attachments, orders, sales, Bp type, price level and images filled
 * in. Each related value is read once with first() inside map. Changes to related data therefore
 * show up only when the base record flow emits again.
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetBpByCodeUseCase   @Inject constructor(
    private val bpRepository: BpRepository,
    val bpAccRepository: BpAccRepository,
    val bpAddrRepository: BpAddrRepository,
    val bpContRepository: BpContRepository,
    val bpAttachmentRepository: BpAttachmentRepository,
    val soRepository: SoRepository,
    val saleRepository: SaleRepository,
    val bpBpTypeRepository: BpBpTypeRepository,
    val priceLvlRepository: PriceLvlRepository,
    val imageBpRepository: ImageBpRepository
    ) {
    /**
     * The related queries run one after another for each emission, each suspending until its flow
     * gives a first value.
     */
    operator fun invoke(bp: String): Flow<Bp?> {
        return bpRepository.getBpByCode(bp)
            .map{tmpBp->


                // Fills the related data of the found bp; a missing bp is passed on as null
                tmpBp?.apply {
                    // id!! throws if a found Bp has a null id, which ends the returned flow with
                    // that exception.
                    bpAddrList = bpAddrRepository.getBpAddrByBp(id!!).first()
                    bpCont = bpContRepository.getBpContByBp(id!!).first()
                    bpAccList = bpAccRepository.getDefaultBpAccByBp(id!!).first()
                    bpAttachList = bpAttachmentRepository.getById(id!!).first()
                    soList = soRepository.getSoByBp(id!!).first()
                    saleList = saleRepository.getSaleByBp(id!!).first()
                    bpBptype = bpBpTypeRepository.getBpBpTypeByBp(id!!).first()
                    // Looks up the price level by prclvlId through the by-name query and keeps
                    // only its data field.
                    priceLvl = priceLvlRepository.getPrcLvlByName(prclvlId).first().data
                    imageBpList = imageBpRepository.getByBp(id!!).first()
                }
            }
    }
}
