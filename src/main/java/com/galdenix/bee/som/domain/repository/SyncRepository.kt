/*
 * Declares sending all pending data in one post, in bc2 or bc3 form, and reading the stored Sync
 * records.
 */
package com.galdenix.bee.som.domain.repository

import androidx.paging.PagingData
import com.galdenix.bee.som.data.data_source.remote.bc2.post.PostAllModel
import com.galdenix.bee.som.data.data_source.remote.bc3.post.PostAllBC3Model
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Sync
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface SyncRepository {
    fun postSyncAll(postAll: PostAllModel): Flow<Resource<ResponseBody>>
    fun postSyncAllBC3(postAll: PostAllBC3Model): Flow<Resource<ResponseBody>>

    /**
     * Gives Sync records as PagingData, so a list can load them in pages.
     */
    fun getDataSync(): Flow<PagingData<Sync>>
}
