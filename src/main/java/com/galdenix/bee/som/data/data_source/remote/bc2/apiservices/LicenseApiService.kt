/*
 * Declares the three licence calls as Retrofit POST endpoints. Each call sends its post object as
 * the request body and returns a Flow of ApiResponse wrapping the matching response type. The
 * paths start with a slash, so the provisioning client's base URL supplies only the scheme and
 * host.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.post.CheckLicPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.DetachPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LicensePost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.CheckLicResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.DetachResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.LicenseResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Licence calls of the provisioning host; like the auth paths they resolve from the host root.
 */
interface LicenseApiService {
    @POST("/v1/license/register")
    fun postLic(
        @Body licensePost: LicensePost
    ): Flow<ApiResponse<LicenseResponse>>

    @POST("/v1/license/detach")
    fun detachLic(
        @Body detachPost: DetachPost
    ): Flow<ApiResponse<DetachResponse>>

    /**
     * All three calls share the /v1/license prefix and differ only in the last segment, so moving
     * to another version means editing each path.
     */
    @POST("/v1/license/check")
    fun postCheckLic(
        @Body checkLicPost: CheckLicPost
    ): Flow<ApiResponse<CheckLicResponse>>
}
