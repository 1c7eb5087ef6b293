/*
 * Builds a BC3 license check from the stored device credentials and returns the repository's
 * result flow unchanged.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.LicenseRepository
import com.galdenix.bee.som.utils.BeePreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class PostLicenseBC3UseCase @Inject constructor(
    private val licenseRepository: LicenseRepository,
    private val beePreferenceManager: BeePreferenceManager
) {
    suspend operator fun invoke(): Flow<Resource<CredsResponse>> {
        // first() suspends until the preferences emit once and uses that single snapshot, so later
        // credential changes do not affect this request.
        val creds = beePreferenceManager.getCredsPreferences().first()
        // The validator carries the device name before its last hyphen, as in device login.
        val post = CredsPost(
            json = CredsPost.ValidJson(
                imei = creds.deviceName.substringBeforeLast("-"),
                deviceName = creds.deviceName,
            ),
            type = "SOM"
        )
        // The post sends deviceName whole and sends its part before the last hyphen as imei. For
        // example, "TAB-01-7" gives "TAB-01", and a name with no hyphen is sent the same in both
        // fields.
        return licenseRepository.postLicenseBC3(post)
    }
}
