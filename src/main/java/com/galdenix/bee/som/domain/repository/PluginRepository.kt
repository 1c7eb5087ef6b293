package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PluginResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Checks a plugin by its code string and emits a Resource of PluginResponse.
 */
interface PluginRepository {
    fun checkPlugin(code : String) : Flow<Resource<PluginResponse>>
}
