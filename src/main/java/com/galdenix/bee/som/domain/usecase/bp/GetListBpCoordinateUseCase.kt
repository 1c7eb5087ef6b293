/*
 * Builds the list of business partners that can be placed by coordinate. It reads the registration
 * record once and, if asked, narrows the repository query to that record's srepId. Each partner is
 * then filled with addresses, accounts, attachments, orders, sales, types, price level and images,
 * taking one snapshot from each repository. Partners without a coordinate are dropped, and one
 * list is emitted on the IO dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.bp

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpAttachmentRepository
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.ImageBpRepository
import com.galdenix.bee.som.domain.repository.PriceLvlRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.utils.BCType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetListBpCoordinateUseCase @Inject constructor(
    private val bpRepository: BpRepository,
    val bpAccRepository: BpAccRepository,
    val bpAddrRepository: BpAddrRepository,
    val bpAttachmentRepository: BpAttachmentRepository,
    val soRepository: SoRepository,
    val saleRepository: SaleRepository,
    val bpBpTypeRepository: BpBpTypeRepository,
    val priceLvlRepository: PriceLvlRepository,
    private val getRegNewUseCase: GetRegNewUseCase,
    val imageBpRepository: ImageBpRepository
) {
    /**
     * Emits exactly one list and then completes, because every source flow is cut to its first
     * value.
     */
    operator fun invoke(query: String, idx: Int, isSrep: Boolean = false): Flow<List<Bp>> = flow {
        val rn: RegNew? = getRegNewUseCase().first()

        // When isSrep is false or no registration record exists, srepId stays null for the query.
        var srepId: Int? = null
        if (isSrep && rn != null) srepId = rn.srepId

        // Only the first emission of the partner list is used, so later data changes are not
        // followed.
        bpRepository.getBpCoordinateList(query, idx, srepId).map { listBp ->
            listBp.map { bp ->
                bp.bpAddrList = bpAddrRepository.getBpAddrByBp(bp.id!!).first()

                // Under BC_3 the stored coordinate is replaced by the first address's coordinate,
                // so a partner with no addresses is filtered out below.
                if (RetrofitClient.BC_TYPE == BCType.BC_3) bp.coordinate =
                    bp.bpAddrList.firstOrNull()?.coordinate

                bp.bpAccList = bpAccRepository.getDefaultBpAccByBp(bp.id!!).first()
                bp.bpAttachList = bpAttachmentRepository.getById(bp.id!!).first()
                bp.soList = soRepository.getSoByBp(bp.id!!).first()
                bp.saleList = saleRepository.getSaleByBp(bp.id!!).first()
                bp.bpBptype = bpBpTypeRepository.getBpBpTypeByBp(bp.id!!).first()
                // Looked up by the partner's prclvlId, and only the result's data is kept.
                bp.priceLvl = priceLvlRepository.getPrcLvlByName(bp.prclvlId).first().data
                bp.imageBpList = imageBpRepository.getByBp(bp.id!!).first()

                bp
            }
        }.first().let { listBp ->
            // only partners that have a coordinate
            emit(listBp.filter { !it.coordinate.isNullOrEmpty() })
        }
    }.flowOn(Dispatchers.IO)
}
