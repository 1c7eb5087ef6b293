/*
 * Wraps four authentication requests, two on each service generation, each in its own
 * NetworkBoundResource whose only hook is the network call. The result reaches the caller as a
 * flow of Resource. The two BC 2 requests go through api2Utils and the two BC 3 requests through
 * api3Utils. Each method builds a fresh request body from its arguments on every call, so no call
 * depends on an earlier one inside this class.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.DBPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LoginPost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.DbResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.LoginResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbPost
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.LoginBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.LoginRepository
import com.galdenix.bee.som.utils.BeePreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Login and the choice of the company database, on the BC 2 or BC 3 provisioning service. Nothing
 * is stored here; the callers keep what the answers carry.
 */
class LoginRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val beePreferenceManager: BeePreferenceManager
) : LoginRepository {

    /**
     * The credentials go into a LoginPost exactly as given, with no trimming or blank check here.
     */
    override fun login(email: String, password: String): Flow<Resource<LoginResponse>> =
        object : NetworkBoundResource<LoginResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<LoginResponse>> =
                api2Utils.getAuthApiService().login(LoginPost(email, password))
        }.getAsFlow()

    /**
     * Sends the user name and the chosen database name together in one DBPost.
     */
    override fun postDb(usename: String, dbName: String): Flow<Resource<DbResponse>> =
        object : NetworkBoundResource<DbResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<DbResponse>> =
                api2Utils.getAuthApiService().postDB(DBPost(usename, dbName))
        }.getAsFlow()

    /**
     * Sends the same LoginPost body as the BC 2 login, but to the BC 3 auth service, and the
     * answer is a LoginBC3Response.
     */
    override fun loginBC3(email: String, password: String): Flow<Resource<LoginBC3Response>> =
        object : NetworkBoundResource<LoginBC3Response>() {
            override suspend fun createCall(): Flow<ApiResponse<LoginBC3Response>> =
                api3Utils.getAuthApiService().login(LoginPost(email, password))
        }.getAsFlow()

    /**
     * The caller builds the DbPost, and it is sent unchanged.
     */
    override fun chooseDb(dbPost: DbPost): Flow<Resource<DbBC3Response>> =
        object : NetworkBoundResource<DbBC3Response>() {
            override suspend fun createCall(): Flow<ApiResponse<DbBC3Response>> =
                api3Utils.getAuthApiService().chooseDB(dbPost)
        }.getAsFlow()
}
