/*
 * Requests the given url using an Android Context and emits an untyped Resource<Any> result.
 */
package com.galdenix.bee.som.domain.repository

import android.content.Context
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.Flow

interface ImportDbRepository {

    fun getLinkDownload(
        url: String,
        ctx: Context
    ): Flow<Resource<Any>>
}
