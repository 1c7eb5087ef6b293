package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PostUsrSetBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.RegNew
import kotlinx.coroutines.flow.Flow

/**
 * Offers RegNew access through a Resource flow of the latest list, a nullable single-record flow,
 * and suspending add and update.
 */
interface RegNewRepository {
    fun getLatestRegNewList() : Flow<Resource<List<RegNew>>>
    /**
     * Suspends and returns nothing, consuming an already fetched PostUsrSetBC3Response instead of
     * producing a flow.
     */
    suspend fun getLatestRegNewBC3List(data : PostUsrSetBC3Response)
    fun getRegNew() : Flow<RegNew?>
    suspend fun addRegnew(regNew : RegNew)
    suspend fun updateRegnew(regNew : RegNew)
}
