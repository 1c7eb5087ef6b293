package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.local.model.BpContEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpCont
import kotlinx.coroutines.flow.Flow

/**
 * This has only the older page and list calls and no BC3 counterpart.
 */
interface BpContRepository {

    /**
     * This takes the entity type rather than the domain BpCont.
     */
    suspend fun addUpdateBpCont(
        bpaddr: BpContEntity
    )

    /**
     * Both ids are Int, and the order is new then old. A reversed call still compiles.
     */
    suspend fun updateBpId(
        newBpId: Int,
        oldBpId: Int
    )

    /**
     * Get page count latest bp Contact
     */
    suspend fun getPageBpContCount(
    ) : Flow<Resource<PageCountResponse>>

    /**
     * get latest list bp BpContact
     */
    fun getLastesBpContList(
        page: Int
    ) : Flow<Resource<List<BpCont>>>

    /**
     * Get bp Contact by bp id
     */
    fun getBpContByBp(
        bp_id: Int
    ) : Flow<BpCont?>
}
