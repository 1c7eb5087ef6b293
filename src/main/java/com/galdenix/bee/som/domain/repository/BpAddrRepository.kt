package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.local.model.BpAddrEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpAddr
import kotlinx.coroutines.flow.Flow

/**
 * As in the other bp repositories, remote results are wrapped in Resource and local lookups return
 * plain Flows.
 */
interface BpAddrRepository {

    /**
     * add/update bp addr
     */
    suspend fun addUpdateBpAddr(
        bpAddr: BpAddrEntity
    )

    /**
     * The new id comes first and the old id second. Both are Int, so reversed arguments compile
     * unnoticed.
     */
    suspend fun updateBpId(
        newBpId: Int,
        oldBpId: Int
    )

    /**
     * Get page count latest bp addr
     */
    suspend fun getPageBpAddrCount(
    ) : Flow<Resource<PageCountResponse>>

    /**
     * get latest list bp addr
     */
    fun getLastesBpAddrList(
        page: Int
    ) : Flow<Resource<List<BpAddr>>>

    /**
     * Get bp addr by bp id
     */
    fun getBpAddrByBp(
        bp_id: Int
    ) : Flow<List<BpAddr>>

    /**
     * Bc3 version
     */

    /**
     * Get page count latest bp addr BC3
     */
    suspend fun getPageBpAddrBC3(
    ) : Flow<Resource<PageCountBc3Response>>

    /**
     * get latest list bp addr BC3
     */
    fun getLatestBpAddrBC3List(
        page: Int
    ) : Flow<Resource<List<BpAddr>>>

    /**
     * This returns a list, so a phone can match no address or several, and callers must handle
     * both cases.
     */
    fun getBpAddrByPhone(
        phone: String
    ) : Flow<List<BpAddr>>
}
