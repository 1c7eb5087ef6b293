/*
 * Builds a paged stream of business partners matching a name query and customer flag, and fills in
 * each partner's related data before it reaches the consumer. Each page from the partner
 * repository is transformed item by item. Every item is enriched by a series of single-value reads
 * from the other repositories, one after another. Each read takes only the first emission of its
 * flow, so later updates to that related data do not reach an already loaded item.
 */
package com.galdenix.bee.som.domain.usecase.bp

import androidx.paging.PagingData
import androidx.paging.map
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

class GetListBpUseCase @Inject constructor(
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
){
    /**
     * Passes query and isCustomer unchanged to getListBpByName. Every item needs a non-null id, or
     * the !! calls throw NullPointerException.
     */
    operator  fun invoke(query:String, isCustomer:Int): Flow<PagingData<Bp>> {
        // The outer map is the Flow operator, applied to each new PagingData. The inner map is the
        // paging one, and its suspending lambda runs for each item.
        return bpRepository.getListBpByName(query,isCustomer).map {pagingData ->
            pagingData.map {it ->
                // Get Bp Addr
                it.bpAddrList = bpAddrRepository.getBpAddrByBp(it.id!!).first()
                // Get Bp Cont
                it.bpCont = bpContRepository.getBpContByBp(it.id!!).first()

                // Get Bp Acc
                it.bpAccList = bpAccRepository.getDefaultBpAccByBp(it.id!!).first()

                // Get Bp Attachment
                var attachment = bpAttachmentRepository.getById(it.id!!).first()

                it.bpAttachList = attachment
                // Get So
                it.soList = soRepository.getSoByBp(it.id!!).first()

                // Get Sale
                it.saleList = saleRepository.getSaleByBp(it.id!!).first()

                // Get Bp BpType
                it.bpBptype = bpBpTypeRepository.getBpBpTypeByBp(it.id!!).first()

                // Get Bp PrcLvl
                var priceLvl = priceLvlRepository.getPrcLvlByName(it.prclvlId).first()
                // This lookup is keyed by prclvlId, not by the partner id, and only its data field
                // is kept.
                it.priceLvl = priceLvl.data

                // Get Image BP
                it.imageBpList = imageBpRepository.getByBp(it.id!!).first()

                // Returns the same mutated instance rather than a copy.
                it
            }
        }
    }
}
