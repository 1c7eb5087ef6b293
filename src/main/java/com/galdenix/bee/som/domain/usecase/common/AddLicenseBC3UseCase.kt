/*
 * Builds a License from a credentials response and stores it in the license repository.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsResponse
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.domain.repository.LicenseRepository
import com.galdenix.bee.som.utils.DateFormatUtils
import javax.inject.Inject

class AddLicenseBC3UseCase @Inject constructor(
    private val licenseRepository: LicenseRepository,
) {

    suspend operator fun invoke(data: CredsResponse.Data) {
        // A missing serial number is stored as an empty string. The expiry text is cut before its
        // last "T", so a timestamp of the form yyyy-MM-ddTHH:mm:ss matches the yyyy-MM-dd pattern.
        val lic = License(
            name  = data.cmpName,
            licNumber = data.serialNumber?:"",
            item = data.desc,
            licExp = DateFormatUtils.formatStringToDate("yyyy-MM-dd",data.expdate.substringBeforeLast("T") ),
            data = ""
        )
        licenseRepository.addLicense(lic)

    }
}
