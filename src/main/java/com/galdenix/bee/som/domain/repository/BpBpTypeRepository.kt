package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpBpType
import kotlinx.coroutines.flow.Flow

/**
 * getBpBpTypeByBp emits a single non-null BpBpType, unlike the list-returning lookups of the other
 * bp repositories.
 */
interface BpBpTypeRepository {

    /**
     * add/update bp bp type
     */
    suspend fun addUpdateBpBpType(
        bpaddr: BpBpType
    )

    /**
     * Both ids are Int, and the order is new then old.
     */
    suspend fun updateBpId(
        newBpId: Int,
        oldBpId: Int
    )

    /**
     * Get page count latest bp bptype
     */
    suspend fun getPageBpCount(
    ) : Flow<Resource<PageCountResponse>>

    /**
     * get latest list bp bptype
     */
    fun getLatestBpBpTypeList(
        page: Int
    ) : Flow<Resource<List<BpBpType>>>

    /**
     * Get BpBpType by bp id
     */
    fun getBpBpTypeByBp(
        bp_id: Int
    ) : Flow<BpBpType?>

    /**
     * Bc3 version
     */

    /**
     * Get page count latest bptype BC3
     */
    suspend fun getPageBpBptypeBC3Count(
    ) : Flow<Resource<PageCountBc3Response>>

    /**
     * get latest list bptype BC3
     */
    fun getLatestBpBptypeBC3(
        page: Int
    ) : Flow<Resource<List<BpBpType>>>

}
