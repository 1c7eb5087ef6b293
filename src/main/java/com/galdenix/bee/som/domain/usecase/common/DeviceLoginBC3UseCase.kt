/*
 * Builds a device login request from one snapshot of the stored credentials plus the active user,
 * then returns the license repository's login result flow unchanged.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.LicenseRepository
import com.galdenix.bee.som.utils.BeePreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class DeviceLoginBC3UseCase @Inject constructor(
    private val licenseRepository: LicenseRepository,
    private val getActiveUserUseCase: GetActiveUserUseCase,
    private val beePreferenceManager: BeePreferenceManager
) {

    suspend operator fun invoke(force: Boolean): Flow<Resource<DeviceLoginResponse>> {
        val creds = beePreferenceManager.getCredsPreferences().first()
        val deviceName = creds.deviceName
        val clientId = creds.clientId
        val clientSecret = creds.clientSecret
        val email = creds.email
        val password = creds.password

        // For a device name like "abc-7", name becomes "abc". With no hyphen, substringBeforeLast
        // returns the whole name.
        val name = deviceName.substringBeforeLast("-")
        val user = deviceName.substringAfterLast("-")
        // When no active user exists, the payload's name falls back to the stored email.
        val user2 = getActiveUserUseCase().first()
        val valid = CredsPost.ValidJson(name)
        // force is passed through as given. The client id, secret, email and password come
        // straight from the preference snapshot, in this positional order.
        val post = DeviceLoginPost(
            clientId,
            clientSecret,
            valid,
            "8.1.14",
            email,
            password,
            "SOM",
            force,
            DeviceLoginPost.PayloadJson(null, user2?.name ?: email)
        )

        return licenseRepository.deviceLogin(post)
    }
}
