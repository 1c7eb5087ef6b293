/*
 * Checks the stored license against the given device info. It returns the repository's flow of
 * license results.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.domain.repository.LicenseRepository
import com.galdenix.bee.som.utils.BeePreferenceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class CheckLicenseUseCase @Inject constructor(
    private val licenseRepository: LicenseRepository,
    private val beePreferenceManager: BeePreferenceManager
) {


    suspend operator fun invoke(deviceInfo: String):Flow<Resource<List<License>>> {

        val bcType = beePreferenceManager.getBcTypePreferences().first()

        // Only the first emission of the active license is read.
        val acLicense = licenseRepository.getActiveLicense().first()

        // If there is no active license, or it has no number, an empty license number is sent.
        val licNumber = acLicense?.licNumber?:""
     // The repository's flow is returned without being collected, so the caller's collection
     // starts the check.
     return    licenseRepository.checkLicense(licNumber,deviceInfo)
    }
}
