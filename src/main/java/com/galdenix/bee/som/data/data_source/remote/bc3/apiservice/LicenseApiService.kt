/*
 * Declares the device licensing calls on the auth device paths: checking credentials, logging a
 * device in and detaching it. Each posts a JSON body and returns one response in a Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DetachDevicePost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DetachDeviceResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Unlike AuthApiService, this proxy is built by Api3Utils from getClientApi, not from the
 * provision client.
 */
interface LicenseApiService {
    @POST("auth/device/creds")
    fun checkCreds(@Body credsPost: CredsPost): Flow<ApiResponse<CredsResponse>>

    @POST("auth/device/login")
    fun deviceLogin(@Body deviceLoginPost: DeviceLoginPost): Flow<ApiResponse<DeviceLoginResponse>>

    @POST("auth/device/detach")
    fun detachDevice(@Body detachDevicePost: DetachDevicePost): Flow<ApiResponse<DetachDeviceResponse>>

}
