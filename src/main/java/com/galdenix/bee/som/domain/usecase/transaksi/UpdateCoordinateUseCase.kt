/*
 * Stores a first coordinate for the Bp with the given id and never replaces one that is already
 * set. Depending on RetrofitClient.BC_TYPE, the coordinate is kept on the Bp itself or on its
 * first address record. In both cases the Bp is then flagged as edited and not uploaded, and
 * saved.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.mapper.BpAddrDataMapper
import com.galdenix.bee.som.domain.repository.BpAddrRepository
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.utils.BCType
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateCoordinateUseCase @Inject constructor(
    private val bpRepository: BpRepository,
    private val bpAddrRepository: BpAddrRepository
) {
    suspend operator fun invoke(id: Int, lat: Double, longat: Double) {

        val bp = bpRepository.getBpById(id).first()

        // Both lookups run before the null check, so the address query also runs for an unknown
        // id.
        val bpAddrList = bpAddrRepository.getBpAddrByBp(id).first()

        if (bp == null) {
            return
        }

        // Only fill in a coordinate when none is stored yet
        val check = if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            bp?.coordinate.isNullOrEmpty() || bp?.coordinate.equals("", ignoreCase = true)
        } else {
            bpAddrList.firstOrNull()?.coordinate.isNullOrEmpty() || bpAddrList.firstOrNull()?.coordinate.equals(
                "",
                ignoreCase = true
            )
        }

        if (!check) {
            return
        }

        // Joins the two values with a comma, so lat -6.2 and longat 106.8 give "-6.2,106.8".
        val formatter = "%s,%s".format(lat, longat)

        if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            bp?.coordinate = formatter
        } else {
            // With no address rows the check above passed, yet no address is written here, and the
            // Bp is still flagged and saved below.
            if (bpAddrList.isNotEmpty()) {
                bpAddrList.firstOrNull()?.coordinate = formatter
                val bpAddrEntity = BpAddrDataMapper.fromDomainToDb(bpAddrList[0])
                bpAddrRepository.addUpdateBpAddr(bpAddrEntity)
            }
        }
        // These flags are set in both modes, so each stored coordinate marks the Bp as edited and
        // not yet uploaded before updateBp saves it.
        bp?.isEdit = true
        bp?.isUploaded = false

        bpRepository.updateBp(bp!!)
    }
}
