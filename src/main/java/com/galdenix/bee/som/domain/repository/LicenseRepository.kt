package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.post.DetachPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LicensePost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.DetachResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DetachDevicePost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DetachDeviceResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.RefreshTokenPost
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.RefreshTokenResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.License
import kotlinx.coroutines.flow.Flow
import retrofit2.Call

/**
 * Covers license and device-auth operations: posting license or credential data, refreshing
 * tokens, checking and detaching licenses or devices, and device login. Each of these operations
 * returns a Flow of Resource of its own response type. A current License is kept through
 * getActiveLicense and addLicense. refreshTokenSync stands apart by returning a Retrofit Call
 * instead of a flow.
 */
interface LicenseRepository {
    fun postLicense(licensePost : LicensePost) : Flow<Resource<License>>
    fun postLicenseBC3(credsPost : CredsPost) : Flow<Resource<CredsResponse>>
    /**
     * Emits License?, so collectors must handle null.
     */
    fun getActiveLicense() : Flow<License?>
    suspend fun addLicense(license: License)
    fun refreshToken(refreshTokenPost : RefreshTokenPost) : Flow<Resource<RefreshTokenResponse>>
    /**
     * Returns a Retrofit Call that the caller must execute or enqueue itself, which suits code
     * that cannot suspend or collect a flow.
     */
    fun refreshTokenSync(refreshTokenPost : RefreshTokenPost) : Call<RefreshTokenResponse>
    /**
     * The serial number and device info go in as plain strings, and the result is a list of
     * licenses rather than a single one.
     */
    fun checkLicense(serialNumber : String, deviceInfo: String) : Flow<Resource<List<License>>>
    fun detachLic(detachPost: DetachPost) : Flow<Resource<DetachResponse>>
    fun deviceLogin(deviceLoginPost: DeviceLoginPost) : Flow<Resource<DeviceLoginResponse>>
    fun detachDevice(detachDevicePost: DetachDevicePost) : Flow<Resource<DetachDeviceResponse>>
}
