/*
 * Wraps device, user and app version details into a BC2 LicensePost and returns the repository's
 * license flow without further processing.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.data.data_source.remote.bc2.post.LicensePost
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.domain.repository.LicenseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PostLicenseUseCase @Inject constructor(
    private val licenseRepository: LicenseRepository
) {
    operator fun invoke(
        username: String = "",
        deviceName: String,
        version: String,
        reactive: Boolean = false
    ): Flow<Resource<License>> {
        // username is sent as the email field and defaults to empty, reactive defaults to false,
        // and the type is fixed for this app.
        val post = LicensePost(
            email = username,
            deviceinfo = deviceName,
            type = "SOMOBILE",
            reactive = reactive,
            version = version
        )
        return licenseRepository.postLicense(post)
    }
}
