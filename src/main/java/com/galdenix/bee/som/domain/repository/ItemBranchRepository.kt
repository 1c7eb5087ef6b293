package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.ItemBranch
import kotlinx.coroutines.flow.Flow

/**
 * Fetches ItemBranch lists page by page in two parallel sets. Each set pairs a page-count query
 * with a per-page list query, and both are emitted as Resource flows.
 */
interface ItemBranchRepository {
    fun getLatestItemBranchList(page : Int) : Flow<Resource<List<ItemBranch>>>
    fun getPageItemBranch() : Flow<Resource<PageCountResponse>>
    //BC3
    fun getLatestItemBranchBc3List(page : Int) : Flow<Resource<List<ItemBranch>>>
    /**
     * The BC3 count arrives as PageCountBc3Response rather than PageCountResponse, so the two sets
     * read counts from different types.
     */
    fun getPageItemBranchBc3() : Flow<Resource<PageCountBc3Response>>
}
