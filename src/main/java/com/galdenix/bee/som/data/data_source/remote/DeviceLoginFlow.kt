package com.galdenix.bee.som.data.data_source.remote

import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import kotlinx.coroutines.flow.Flow

/**
 * The device login that RetrofitClient falls back to when a token cannot be refreshed; it builds
 * its own client, as the interceptor that runs it has no injected one.
 */
class DeviceLoginFlow(private val post: DeviceLoginPost) : NetworkBoundResource<DeviceLoginResponse>() {
    override suspend fun createCall(): Flow<ApiResponse<DeviceLoginResponse>> {
        return Api3Utils(RetrofitClient()).getLicenseApiService().deviceLogin(post)
    }
}
