/*
 * Resolves a group id for the active user and returns the repository's cash list for that group.
 * Where the id comes from depends on RetrofitClient.BC_TYPE.
 */
package com.galdenix.bee.som.domain.usecase.setting.umum

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.model.Cash
import com.galdenix.bee.som.domain.repository.CashRepository
import com.galdenix.bee.som.domain.repository.UsrGrpRepository
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.utils.BCType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class GetListCashUseCase @Inject constructor(
    private val cashRepository: CashRepository,
    private val getActiveUserUseCase: GetActiveUserUseCase,
    private val usrGrpRepository: UsrGrpRepository
) {
    suspend operator fun invoke(): Flow<List<Cash>> {
        // first() takes one snapshot of the active user, and a null user throws before any
        // repository call.
        val usr = getActiveUserUseCase().first() ?: throw Exception("No active user")
        val grp = usrGrpRepository.getByUsrId(usr.id).first()
        // Under BC_2 the id comes from the UsrGrp record and may be null, and it is passed on as
        // null; other types require usr.grpId.
        val grpId = if(RetrofitClient.BC_TYPE == BCType.BC_2) {
            grp?.grpId
        }else{
            usr.grpId ?: throw Exception("No active user")
        }

        return cashRepository.getListCash(
            grpId = grpId
        )
    }
}
