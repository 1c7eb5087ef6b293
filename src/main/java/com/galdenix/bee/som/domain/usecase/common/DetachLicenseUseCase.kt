/*
 * Detaches the active license. It reads the stored active license once, wraps its license number
 * in a DetachPost and returns the repository's detach result flow.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.data.data_source.remote.bc2.post.DetachPost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.DetachResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.LicenseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class DetachLicenseUseCase @Inject constructor(
    private val licenseRepository: LicenseRepository
) {

    suspend operator fun invoke(): Flow<Resource<DetachResponse>> {
        val lic = licenseRepository.getActiveLicense().first()
        // The !! throws NullPointerException when no active license is stored, before any request
        // flow exists.
        val post = DetachPost(lic!!.licNumber)
        return licenseRepository.detachLic(post)
    }
}
