/*
 * Saves a sales order header and its detail lines, filling in currency, user, sales rep,
 * transaction number and coordinates before writing anything. Each flow is read once with first(),
 * so the method works from one snapshot of preferences and repository data. Details are numbered,
 * then the header is saved or updated so its id exists before the details are written. When isEdit
 * is false, it also records a check-in and updates the partner's coordinates; with isEdit true it
 * returns right after the log entry.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import android.text.format.DateFormat
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.repository.CrcRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.domain.repository.SodRepository
import com.galdenix.bee.som.domain.repository.SrepRepository
import com.galdenix.bee.som.domain.usecase.checkin.AddCheckinUseCase
import com.galdenix.bee.som.domain.usecase.common.AddLogdUseCase
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetUnitItemUseCase
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.TrxNoGeneratorUtils
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SubmitOrderUseCase @Inject constructor(
    private val soRepository: SoRepository,
    private val sodRepository: SodRepository,
    private val getActiveUserUseCase: GetActiveUserUseCase,
    private val crcRepository: CrcRepository,
    private val getUnitItemUseCase: GetUnitItemUseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val srepRepository: SrepRepository,
    private val addCheckinUseCase: AddCheckinUseCase,
    private val addLogdUseCase: AddLogdUseCase,
    private val updateCoordinateUseCase: UpdateCoordinateUseCase,
    private val checkinRepository: CheckinRepository,
    private val beePreferenceManager: BeePreferenceManager
) {
    suspend operator fun invoke(
        so: So,
        sodList: List<Sod>,
        lat: Double,
        longat: Double,
        isEdit: Boolean
    ): So {
        // We use .first() to grab the current value once for the logic
        val sistem = beePreferenceManager.sistemPreferences.first()
        // This flag picks the numbering rule below: a counter that restarts each day, or one that
        // keeps counting.
        val isResetTrans = sistem.isResetTrans

        // 2. Index SOD items
        var index = 0
        // dno restarts at 1 in list order. The old details are deleted before the new ones are
        // written, so no numbers collide on edit.
        sodList.forEach { it.dno = ++index }

        // 3. Context Data
        val user = getActiveUserUseCase().first()
        val selectedBp = so.bp
        val selectedAcc = selectedBp?.bpAccList?.firstOrNull { it.isDefault }
        // If there is no partner or no default account, currency id 1 is used.
        val crcId = selectedAcc?.crcId ?: 1

        val activeCrc = crcRepository.getCrcById(crcId).first()
        val rn = getRegNewUseCase().first()
        // The sales rep is optional and stays null when there is no registration record or it has
        // no srepId.
        val selectedSrep = rn?.srepId?.let { srepRepository.getSrepById(it).first() }

        if (activeCrc == null) throw Exception("There is no active crc!")
        so.apply {
            // This assumes any currency returned by the repository already has an id.
            this.crcId = activeCrc.id!!
            excRate = activeCrc.excRate
            fisRate = activeCrc.fisRate
        }

        if (user == null) throw Exception("There is no active user!")
        so.apply {
            userId = user.id
            createdBy = user.id
            updatedBy = user.id
        }

        selectedSrep?.let { so.srepId = it.id!! }

        // 4. Date and Reference Logic
        if (so.id != null) {
            // An existing id keeps its trxNo and trxDate; only the edit flag and update time
            // change.
            so.isEdit = true
            so.updatedAt = Date()
        } else {
            val currentRefno: Int
            if (isResetTrans) {
                // Counter restarts every day: continue only if the last order is from today
                val maxSoId = soRepository.getMaxIdSo().first()
                val lastSo = soRepository.getSoById(maxSoId).first()
                // With no previous order, the time is 0, which formats to a date that is not
                // today, so the counter restarts at 1.
                val soDate = DateFormat.format("yyMMdd", lastSo?.trxDate?.time ?: 0L) as String
                val nowDate = DateFormat.format("yyMMdd", Date().time) as String

                currentRefno = if (soDate.equals(nowDate, ignoreCase = true)) {
                    // The counter is the text after the last "/" in trxNo. For example, a trxNo
                    // ending in "/12" gives 13. With no "/", lastIndexOf returns -1 and the whole
                    // string is parsed. A non-numeric suffix throws NumberFormatException.
                    val refnoStr = lastSo?.trxNo?.let { it.substring(it.lastIndexOf("/") + 1) }
                    (refnoStr?.toInt() ?: 0) + 1
                } else 1
            } else {
                val maxSoId = soRepository.getMaxIdSo().first()
                val lastSo = soRepository.getSoById(maxSoId).first()
                // When no order is found for the highest id, the number continues from getLastId,
                // or starts at 1 if that is null.
                currentRefno = if (lastSo == null) {
                    (soRepository.getLastId().first() ?: 0) + 1
                } else {
                    val refnoStr = lastSo.trxNo!!.substring(lastSo.trxNo!!.lastIndexOf("/") + 1)
                    refnoStr.toInt() + 1
                }
            }

            // Sales rep id 1 is used when none was set on the order or found from the registration
            // record.
            so.trxNo = TrxNoGeneratorUtils.counterNoTrx(
                TipeTransaksi.ORDER,
                currentRefno,
                so.srepId ?: 1
            )
            so.trxDate = Date()
            so.createdAt = Date()
        }

        // Cleanup existing details if editing, once the currency and user checks have passed
        so.id?.let { soId ->
            sodRepository.deleteSodBySo(soId)
        }

        // 5. Finalize Master
        so.trxCoordinate = String.format("%s,%s", lat, longat)
        // The master is saved first because every detail needs the generated id as its soId.
        // An edited order keeps its row and id.
        val soId = (if (isEdit) so.id!!.toLong().also { soRepository.updateSo(so) } else soRepository.addSo(so)).toInt().also { so.id = it }

        // 6. Finalize Details
        sodList.forEach { item ->
            item.soId = soId
            // A detail missing its unit id or unit name gets the item's unit with the smallest
            // conv. If the item has no units, the detail is left as it was.
            if (item.unitId == null || item.unit == null) {
                val unitItems = getUnitItemUseCase(item.itemId).first()
                unitItems.minByOrNull { it.conv }?.let { unit ->
                    item.unitId = unit.id
                    item.unit = unit.unit
                    item.conv = unit.conv
                }
            }
        }
        // All details are written in one call, after each has received the saved header id.
        sodRepository.addSod(sodList)

        // 7. System Post-Process
        addLogdUseCase.invoke("ORDER", so.id!!, so.bpId)
        // Edited orders skip the check-in and the coordinate update below.
        if (isEdit) return so

        val checkinRefno = checkinRepository.getCheckinBySo(so.trxNo).first()?.refno ?: ""
        val refno = if (isEdit) checkinRefno else so.trxNo
        // The check-in is recorded with type "SO" at the submitted position.
        addCheckinUseCase(so.bpId, lat, longat, "", "SO", refno)
        // The partner's stored coordinates are moved to where this order was submitted.
        updateCoordinateUseCase(so.bpId, lat, longat)

        return so
    }
}
