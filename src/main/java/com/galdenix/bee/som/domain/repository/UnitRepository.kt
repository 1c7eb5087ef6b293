package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Unit
import kotlinx.coroutines.flow.Flow

/**
 * Declares paged fetches of Unit lists from bc2 and bc3, their page counts, and local lookups by
 * item or id.
 */
interface UnitRepository {
    fun getLatestUnitList(page: Int): Flow<Resource<List<Unit>>>
    fun getLatestUnitBC3(page: Int): Flow<Resource<List<Unit>>>
    /**
     * Both item lookups return a bare Flow read locally, not a Resource.
     */
    fun getUnitStok(itemid: Int): Flow<List<Unit>>
    fun getUnitByItem(itemId: Int): Flow<List<Unit>>
    /**
     * The two page-count calls tell callers how many pages to request from the matching paged
     * fetch.
     */
    fun getPageItemCount(): Flow<Resource<PageCountResponse>>

    fun getPageUnitBC3Count(): Flow<Resource<PageCountBc3Response>>

    fun getUnitById(id: Int): Flow<Unit?>
}
