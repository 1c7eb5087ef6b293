/*
 * Produces a paged stream of Bp records matching a query and a start/end range, with related data
 * attached and date header rows inserted. Each page from bpRepository is mapped item by item, and
 * every related list is filled from another repository's flow. Then insertSeparators adds a HEADER
 * Bp before the first item and wherever consecutive items fall on different converted dates.
 */
package com.galdenix.bee.som.domain.usecase.bp

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpAttachmentRepository
import com.galdenix.bee.som.domain.repository.BpContRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.ImageBpRepository
import com.galdenix.bee.som.domain.repository.PriceLvlRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.ItemType
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetNewBpUseCase @Inject constructor (
    private val bpRepository: BpRepository,
    private val bpAccRepository: BpAccRepository,
    private val bpAddrRepository: BpAddrRepository,
    private val bpAttachmentRepository: BpAttachmentRepository,
    private val soRepository: SoRepository,
    private val saleRepository: SaleRepository,
    private val priceLvlRepository: PriceLvlRepository,
    private val imageBpRepository: ImageBpRepository,
    private val bpContRepository: BpContRepository
) {
    /**
     * startDate and endDate are epoch values passed unchanged to getLatestNewBp.
     */
    operator fun invoke(query: String, startDate: Long, endDate: Long): Flow<PagingData<Bp>> {
        // Each item waits for the first emission of eight repository flows in turn, so paging
        // stalls if any of those flows never emits.
        return bpRepository.getLatestNewBp(query, startDate, endDate)
            .map { pagingData->
                pagingData.map { bp->
                    bp.bpAddrList = bpAddrRepository.getBpAddrByBp(bp.id!!).first()
                    // Only the default accounts for this Bp are attached, not every account.
                    bp.bpAccList = bpAccRepository.getDefaultBpAccByBp(bp.id!!).first()
                    bp.bpCont = bpContRepository.getBpContByBp(bp.id!!).first()
                    bp.bpAttachList = bpAttachmentRepository.getById(bp.id!!).first()
                    bp.soList = soRepository.getSoByBp(bp.id!!).first()
                    // The sale lookup takes an Int id, so the id is narrowed with toInt here.
                    bp.saleList = saleRepository.getSaleByBp(bp.id!!.toInt()).first()
                    // prclvlId is passed as the price level name, and the lookup result is
                    // unwrapped through its data field.
                    val prclvl = priceLvlRepository.getPrcLvlByName(bp.prclvlId).first()
                    bp.priceLvl = prclvl.data
                    bp.imageBpList = imageBpRepository.getByBp(bp.id!!).first()
                    bp
                }
                .insertSeparators { before, after ->
                    if (before == null && after == null) return@insertSeparators null
                    println("date : before ${before?.createdAt} after ${after?.createdAt}")
                    when {
                        // The first item of the stream always gets a header carrying its own
                        // createdAt, or the current time if that is null.
                        before == null -> {
                            Bp(
                                createdAt = after?.createdAt ?: Date(),
                                itemType = ItemType.HEADER
                            )
                        }
                        // A header goes in only when the earlier item's converted date is greater
                        // than the later one's, so the list is expected newest first. For example,
                        // an item converting to day 5 followed by one converting to day 4 gets a
                        // day-4 header between them. A null createdAt counts as now.
                        after != null && DateFormatUtils.convertStartDate(before.createdAt?.time ?: Date().time) > DateFormatUtils.convertStartDate(after.createdAt?.time ?: Date().time) -> {
                            Bp(
                                createdAt = after.createdAt,
                                itemType = ItemType.HEADER
                            )
                        }
                        else -> null
                    }
                }

            }
    }
}
