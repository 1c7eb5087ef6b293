/*
 * Requests a new BC3 token pair by sending the stored access and refresh tokens, and hands back
 * the repository's flow as is.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.RefreshTokenPost
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.RefreshTokenResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.LicenseRepository
import com.galdenix.bee.som.utils.BeePreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class RefreshTokenBC3UseCase @Inject constructor(
    private val licenseRepository: LicenseRepository,
    private val defDispatcher: CoroutineDispatcher,
    private val beePreferenceManager: BeePreferenceManager
) {
    suspend operator fun invoke()
        : Flow<Resource<RefreshTokenResponse>> {
        // Reads one snapshot of the credential preferences, suspending until it arrives. Both
        // tokens in the post come from that same snapshot, so they stay paired.
        val creds = beePreferenceManager.getCredsPreferences().first()
        val post = RefreshTokenPost(
            access_token = creds.apiKey,
            refresh_token = creds.refreshToken
        )
        return licenseRepository.refreshToken(post)
    }
}
