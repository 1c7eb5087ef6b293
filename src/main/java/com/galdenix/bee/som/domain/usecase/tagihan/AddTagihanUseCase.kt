/*
 * Saves a collection of paid bills: it stores one master record that summarises the list, links
 * every bill to the id it returns, and logs a check-in only when a location is given.
 */
package com.galdenix.bee.som.domain.usecase.tagihan

import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.domain.model.MasterBill
import com.galdenix.bee.som.domain.repository.BillRepository
import com.galdenix.bee.som.domain.repository.MasterBillRepository
import com.galdenix.bee.som.domain.usecase.checkin.AddCheckinUseCase
import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class AddTagihanUseCase @Inject constructor(
    private val billRepository: BillRepository,
    private val masterBillRepository: MasterBillRepository,
    private val addCheckinUseCase: AddCheckinUseCase,
) {

    suspend operator fun invoke(billList: List<Bill>, latLng: LatLng?) {
        // Customer and branch come from the first bill only, and an empty list throws here before
        // anything is saved.
        val firsBill = billList.first()
        // A missing bpId falls back to 1, and the total sums paidBillAmt over all bills, so
        // amounts of 100 and 250 give 350.
        val masterBill = MasterBill(
           bpId = firsBill.bpId?.toInt()?:1,
            bpName = firsBill.bpName?:"",
            branchId = firsBill.branchId,
            createdAt = Date(),
            total = billList.sumOf { it.paidBillAmt },
            notaCount = billList.size
        )
        // This has to run before addBill, which needs the returned id.
        val id = masterBillRepository.addMasterBill(masterBill)
        billRepository.addBill(billList, id)
        latLng?.let { latLng ->
            addCheckinUseCase(
                bpId = firsBill.bpId?.toInt() ?: 1,
                lat = latLng.latitude,
                longat = latLng.longitude,
                reftype = "RCV",
                refno = "",
            )
        }
    }

}
