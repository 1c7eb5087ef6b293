package com.galdenix.bee.som.domain.repository

import androidx.paging.PagingData
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Item
import kotlinx.coroutines.flow.Flow

/**
 * Gives access to Item records: Resource flows for per-page fetching and page counts, unwrapped
 * flows for lists and lookups, a searched PagingData flow and a suspending write.
 */
interface ItemRepository {
    fun getLastesItemList(page : Int) : Flow<Resource<List<Item>>>
    fun getPageItemCount() : Flow<Resource<PageCountResponse>>
    /**
     * Emits plain lists with no Resource wrapper, unlike getLastesItemList.
     */
    fun getActiveItemList() : Flow<List<Item>>
    /**
     * Suspends before handing back the paging flow. branchId may be null.
     */
    suspend fun getActiveItemListPaged(query : String, usePid : Boolean, branchId : Int?) : Flow<PagingData<Item>>
    /**
     * Both lookups emit Item?, by barcode string here and by Int id below, so a collector must
     * handle null.
     */
    fun getItemByBarcode(id : String) : Flow<Item?>
    fun getItemById(id : Int) : Flow<Item?>
    suspend fun addUpdateItem(item : Item)
    //BC3
    fun getPageItemBC3Count(): Flow<Resource<PageCountBc3Response>>
    fun getLatestItemBC3List(page : Int): Flow<Resource<List<Item>>>
}
