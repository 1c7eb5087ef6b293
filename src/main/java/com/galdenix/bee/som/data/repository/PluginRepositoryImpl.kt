/*
 * Wraps the bc3 plugin check as a network-only resource. createCall passes the given code straight
 * to the plugin API service, and getAsFlow exposes the response as a Resource flow, with no local
 * storage or fetch condition.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PluginResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.PluginRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PluginRepositoryImpl @Inject constructor(
    private val api3Utils: Api3Utils
) : PluginRepository {
    /**
     * Each call builds a new resource object tied to its own code.
     */
    override fun checkPlugin(code: String): Flow<Resource<PluginResponse>> {
        return object : NetworkBoundResource<PluginResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<PluginResponse>> {
                return api3Utils.getPluginApiService().checkPlugin(code)
            }
        }.getAsFlow()
    }

}
