/*
 * Loads one Bp by id, fills in its addresses, default accounts, price level and due days, then
 * emits it once. Each repository flow is read with first(), so only its current value is used. The
 * whole chain runs on the injected dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.bp

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.repository.BpAccRepository
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.PriceLvlRepository
import com.galdenix.bee.som.utils.BCType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetBpByIdUseCase @Inject constructor(
    private val bpRepository: BpRepository,
    private val bpAddrRepository: BpAddrRepository,
    private val bpAccRepository: BpAccRepository,
    private val priceLvlRepository: PriceLvlRepository,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(bp: Int): Flow<Bp?> = flow {

        // This local bp shadows the Int parameter, so from here on bp is the loaded Bp.
        var bp = bpRepository.getBpById(bp).first()
        if (bp != null){
            // This account is only read for the due days below.
            var bpAcc = bpAccRepository.getBpAccByBpCrc(bp.id!!).first()

            bp.bpAddrList =bpAddrRepository.getBpAddrByBp(bp.id!!).first()
            bp.bpAccList =bpAccRepository.getDefaultBpAccByBp(bp.id!!).first()

            val priceLvl = priceLvlRepository.getPrcLvlByName(bp.prclvlId).first()
            bp.priceLvl = priceLvl.data

            // BC_2 keeps the due days stored on the Bp; otherwise they come from its account
            bp.arDueDays = if (RetrofitClient.BC_TYPE == BCType.BC_2) {
                bp.arDueDays
            } else {
                // A missing account or null due days gives "0"; an account with 30 gives "30".
                bpAcc?.arDueDays?.toString() ?: "0"
            }
            bp.apDueDays = if (RetrofitClient.BC_TYPE == BCType.BC_2) {
                bp.apDueDays
            } else {
                bpAcc?.apDueDays?.toString() ?: "0"
            }
        }

        // Emits null when no Bp matched, and then no further lookups run.
        emit(bp)
    }.flowOn(dispatcher)

}
