package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpAccDefaResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpAcc
import kotlinx.coroutines.flow.Flow

/**
 * Remote fetches come wrapped in Resource, while local reads are plain Flows. In updateBpId both
 * ids are Int, so swapping newBpId and oldBpId still compiles and rewrites the wrong rows.
 */
interface BpAccRepository {

    /**
     * add/update bp acc
     */
    suspend fun addUpdateBpAcc(
        bpAcc: BpAcc,
        isUpdate : Boolean
    )

    /**
     * Update bp id
     */
    suspend fun updateBpId(
        newBpId: Int,
        oldBpId: Int
    )

    /**
     * Get page count latest bp acc
     */
    suspend fun getPageBpAccCount(
    ) : Flow<Resource<PageCountResponse>>

    /**
     * get latest list bp acc
     */
    fun getLastesBpAccList(
        page: Int
    ) : Flow<Resource<List<BpAcc>>>

    /**
     * Get bp acc by bp id
     */
    fun getBpAccByBpCrc(
        bp_id: Int
    ) : Flow<BpAcc?>


    /**
     * Get default bp acc by bpId
     */
    fun getDefaultBpAccByBp(
        bpId: Int
    ) : Flow<List<BpAcc>>
    /**
     * Bc3 version
     */

    /**
     * Get page count latest bp acc BC3
     */
    suspend fun getPageBpAccBC3(
    ) : Flow<Resource<PageCountBc3Response>>

    /**
     * get latest list bp acc BC3
     */
    fun getLatestBpAccBC3List(
        page: Int
    ) : Flow<Resource<List<BpAcc>>>


    /**
     * get defaul bp acc BC3
     */
    fun getDefaBpAcc(
    ) : Flow<Resource<BpAccDefaResponse>>
}
