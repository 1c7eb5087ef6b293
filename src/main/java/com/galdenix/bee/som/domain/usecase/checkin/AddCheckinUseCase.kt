/*
 * Stores a check-in for the active user and then logs it. It takes the first emitted active user,
 * joins the coordinates into one text value, saves the check-in and keeps the returned key as its
 * id. It then writes a log entry under code CHECKIN.
 */
package com.galdenix.bee.som.domain.usecase.checkin

import com.galdenix.bee.som.domain.model.Checkin
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.usecase.common.AddLogdUseCase
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class AddCheckinUseCase @Inject constructor(
    private val checkinRepository: CheckinRepository,
    private val addLogdUseCase: AddLogdUseCase,
    private val getActiveUserUseCase: GetActiveUserUseCase,
) {

    suspend operator fun invoke(bpId: Int = -1,lat: Double,  longat: Double,picpath:String="",reftype:String , refno:String) {
        val acUser = getActiveUserUseCase().first()

        // Both values use their default string form, so lat 1.5 and longat 2.25 give "1.5,2.25".
        val coor = String.format("%s,%s",lat,longat)
        // If the active-user flow emits null, the `!!` throws.
        val checkin = Checkin(bpId = bpId, coordinate = coor,userId = acUser!!.id.toString(), picpath = picpath,reftype=reftype, refno=refno )
        // The id must be set here because the log entry below reads it.
        checkin.id = checkinRepository.addUpdateCheckin(checkin).toInt()

        addLogdUseCase("CHECKIN", checkin.id!!,checkin.bpId )

    }
}
