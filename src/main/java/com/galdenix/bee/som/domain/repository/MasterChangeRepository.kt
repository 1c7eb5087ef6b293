package com.galdenix.bee.som.domain.repository

import android.content.Context
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.MasterChange
import kotlinx.coroutines.flow.Flow

/**
 * Fetches master changes, and both variants take an Android Context; the BC3 variant emits an
 * untyped Any payload instead of a MasterChange list.
 */
interface MasterChangeRepository {
    fun getLatestMasterChange(context: Context) : Flow<Resource<List<MasterChange>>>

    //BC3
    fun getMasterChangeBC3(context: Context) : Flow<Resource<Any>>
}
