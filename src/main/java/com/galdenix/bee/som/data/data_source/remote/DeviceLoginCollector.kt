package com.galdenix.bee.som.data.data_source.remote

import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.utils.BeePreferenceManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends a device login: a granted session's tokens are stored over creds, and onResult gets the
 * outcome (status, granted, access token, refresh token, code, message, reply). The access token
 * is empty unless the login was granted. Loading is skipped.
 */
class DeviceLoginCollector(
    private val creds: BeePreferenceManager.CredsPreferences,
    private val onResult: (Resource.Status, Boolean, String, String, Int?, String?, DeviceLoginResponse?) -> Unit
) : FlowCollector<Resource<DeviceLoginResponse>> {
    override suspend fun emit(value: Resource<DeviceLoginResponse>) {
        if (value.status == Resource.Status.LOADING) {
            return
        }
        val response = value.data
        val tokens = response?.data?.takeIf { value.status == Resource.Status.SUCCESS && response.status }
        if (tokens != null) {
            RetrofitClient.beePreferences?.updateCredsPreferences(
                creds.copy(apiKey = tokens.accessToken, refreshToken = tokens.refreshToken)
            )
            RetrofitClient.REFRESH_TOKEN = tokens.refreshToken
        }
        onResult(
            value.status,
            tokens != null,
            tokens?.accessToken ?: "",
            tokens?.refreshToken ?: "",
            response?.code ?: value.code,
            response?.message ?: value.message,
            response
        )
    }
}
