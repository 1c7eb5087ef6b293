/*
 * Manages licenses by combining two remote license services with a local license table behind the
 * LicenseRepository interface. Each method that returns Flow<Resource<...>> wraps one API call in
 * an anonymous NetworkBoundResource, and returns its getAsFlow(). It uses
 * NetworkDatabaseBoundResource instead when the response must also be written through LicenseDao.
 * postLicense and addLicense clear the table before inserting one row, while checkLicense only
 * updates the row returned by getLicense. The injected dispatcher is applied directly only in
 * getActiveLicense and addLicense.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.LicenseDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.CheckLicPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.DetachPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LicensePost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.CheckLicResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.DetachResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.LicenseResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DetachDevicePost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DetachDeviceResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.RefreshTokenPost
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.RefreshTokenResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.LicenseDataMapper
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.domain.repository.LicenseRepository
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.Call

class LicenseRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val licDao: LicenseDao,
    private val dispatcher: CoroutineDispatcher
) : LicenseRepository {

    override fun postLicense(licensePost: LicensePost): Flow<Resource<License>> {
        return object : NetworkDatabaseBoundResource<LicenseResponse, License>() {

            /**
             * Maps every stored row to the domain model and returns the first one. An empty table
             * makes first() throw NoSuchElementException rather than return null.
             */
            override suspend fun loadFormDB(): License? {

                return licDao.getLicenseList().map { list ->
                    LicenseDataMapper.fromDbToDomain(list)
                }.first()
            }

            override suspend fun createCall(): Flow<ApiResponse<LicenseResponse>> {
                return api2Utils.getLicenseApiService().postLic(licensePost = licensePost)
            }

            /**
             * Deleting before inserting leaves only the freshly returned license in the table.
             * Reversing the two calls would wipe the new row as well.
             */
            override suspend fun saveCallResult(data: LicenseResponse) {
                licDao.deleteAll()
                val value = LicenseDataMapper.fromNetworkToDb(data.data)
                licDao.insertSingle(value)

            }

            /**
             * Returns true for any cached value, including null, so the license post is never
             * skipped because of local data.
             */
            override fun shouldFetch(data: License?): Boolean {
                return true
            }

        }.getAsFlow()
    }

    /**
     * Emits exactly once, with null when the DAO holds no license. flowOn moves the DAO read onto
     * the injected dispatcher.
     */
    override fun getActiveLicense(): Flow<License?> = flow {

        emit(licDao.getLicense()?.let {
            LicenseDataMapper.fromDbToDomain(it)
        })
    }.flowOn(dispatcher)

    /**
     * The detach result is only passed through, and the local license table is left unchanged.
     */
    override fun detachLic(detachPost: DetachPost): Flow<Resource<DetachResponse>> {
        return object : NetworkBoundResource<DetachResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<DetachResponse>> {
                return api2Utils.getLicenseApiService().detachLic(detachPost)
            }

        }.getAsFlow()
    }

    override fun checkLicense(serialNumber: String, deviceInfo: String): Flow<Resource<List<License>>> {
        return object : NetworkDatabaseBoundResource<CheckLicResponse, List<License>>() {

            /**
             * Returns all stored licenses. An empty table yields an empty list here, not null and
             * not an exception.
             */
            override suspend fun loadFormDB(): List<License>? {
                return licDao.getLicenseList()
                    .map { list ->
                        LicenseDataMapper.fromDbToDomain(list)
                    }
            }

            override suspend fun createCall(): Flow<ApiResponse<CheckLicResponse>> {
                return api2Utils.getLicenseApiService().postCheckLic(CheckLicPost(serialNumber, deviceInfo))
            }

            /**
             * Writes only when the response carries data and a license is already stored;
             * otherwise nothing changes locally. The inner lambda parameter named data shadows the
             * method parameter, so data.data below reads the nested field.
             */
            override suspend fun saveCallResult(data: CheckLicResponse) {
                data.data?.let { data ->
                    licDao.getLicense()?.let { lic ->
                        val date: Date? = if (data.expDate?.let { it.length > 0 } == true) {
                            // Runs only for a non-empty expDate, so a null or empty value stores a
                            // null date. Text that does not start with the yyyy-MM-dd pattern
                            // makes parse throw ParseException. Parsing uses the default locale
                            // and time zone.
                            SimpleDateFormat("yyyy-MM-dd").parse(data.expDate!!)
                        } else {
                            null
                        }
                        // copy keeps every other column of the stored row. A missing status
                        // becomes "expired".
                        licDao.update(
                            lic.copy(
                                expDate = date,
                                status = data.data ?: "expired"
                            )
                        )
                    }
                }
            }

            /**
             * Always requests a fresh check, whatever licenses are cached.
             */
            override fun shouldFetch(data: List<License>?): Boolean {
                return true
            }
        }.getAsFlow()
    }

    /**
     * Replaces the stored license on the injected dispatcher. The delete comes first so the table
     * ends with just this one row.
     */
    override suspend fun addLicense(license: License) {
        withContext(dispatcher) {
            licDao.deleteAll()
            licDao.insertSingle(LicenseDataMapper.fromDomainToDb(license))
        }
    }

    /**
     * Credentials are checked against the BC3 license service, and the response is not stored
     * locally.
     */
    override fun postLicenseBC3(credsPost: CredsPost): Flow<Resource<CredsResponse>> {
        return object : NetworkBoundResource<CredsResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<CredsResponse>> {
                return api3Utils.getLicenseApiService().checkCreds(credsPost)
            }

        }.getAsFlow()
    }

    /**
     * Passes the device login response through without touching the local table.
     */
    override fun deviceLogin(deviceLoginPost: DeviceLoginPost): Flow<Resource<DeviceLoginResponse>> {
        return object : NetworkBoundResource<DeviceLoginResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<DeviceLoginResponse>> {
                return api3Utils.getLicenseApiService().deviceLogin(deviceLoginPost)
            }

        }.getAsFlow()

    }

    /**
     * The BC3 detach result is returned as is, and the local license row is left in place.
     */
    override fun detachDevice(detachDevicePost: DetachDevicePost): Flow<Resource<DetachDeviceResponse>> {
        return object : NetworkBoundResource<DetachDeviceResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<DetachDeviceResponse>> {
                return api3Utils.getLicenseApiService().detachDevice(detachDevicePost)
            }

        }.getAsFlow()
    }

    /**
     * Reactive token refresh through the BC3 auth service, emitted as a Resource flow.
     */
    override fun refreshToken(refreshTokenPost: RefreshTokenPost): Flow<Resource<RefreshTokenResponse>> {
        return object : NetworkBoundResource<RefreshTokenResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<RefreshTokenResponse>> {
                return api3Utils.getAuthApiService().refreshToken(refreshTokenPost)
            }

        }.getAsFlow()
    }

    /**
     * Returns the Retrofit Call unexecuted, so the caller decides whether to execute it
     * synchronously or enqueue it. Unlike the other methods, it gets no dispatcher or Resource
     * wrapping.
     */
    override fun refreshTokenSync(refreshTokenPost: RefreshTokenPost): Call<RefreshTokenResponse> {
        return api3Utils.getAuthApiService().refreshTokenSync(refreshTokenPost)
    }
}
