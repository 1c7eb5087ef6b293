/*
 * Replaces a sales rep across stored data. It updates the registration record first, then points
 * every So and Sale tied to the old rep id at the new rep. If no registration exists, nothing is
 * changed.
 */
package com.galdenix.bee.som.domain.usecase.upload

import com.galdenix.bee.som.domain.model.Sale
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.repository.RegNewRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class UpdateTransSrepNotFoundUseCase @Inject constructor(
    private val getRegNewUseCase: GetRegNewUseCase,
    private val soRepository: SoRepository,
    private val saleRepository: SaleRepository,
    private val regNewRepository: RegNewRepository
) {
    suspend operator fun invoke(oldSrep : Int, newSrep: Srep) {

        val registration = getRegNewUseCase().first()

        // The return happens before So and Sale are read, so with no registration those records
        // keep the old rep as well.
        if (registration == null) return

        val listSo: List<So> = soRepository.getSoBySrep(oldSrep).first()
        val listSale: List<Sale> = saleRepository.getSaleBySrep(oldSrep).first()


        // Update registration
        registration.apply {
            srepId = newSrep.id
            srepcode = newSrep.code
            srepname = newSrep.name
        }

        regNewRepository.updateRegnew(registration)


        // Update So
        for (so in listSo) {
            so.apply {
                // The !! throws NullPointerException when newSrep.id is null. The registration has
                // already been written by this point and takes the nullable id directly.
                srepId = newSrep.id !!
            }

            soRepository.updateSo(so)
        }

        // Update Sale
        for (sale in listSale) {
            sale.apply {
                // Sale records get the same rep id as So records.
                srepId = newSrep.id !!
            }

            saleRepository.updateSale(sale)
        }

    }
}
