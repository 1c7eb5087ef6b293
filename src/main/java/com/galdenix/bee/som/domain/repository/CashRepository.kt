package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Cash
import kotlinx.coroutines.flow.Flow

/**
 * getDataCash emits Resource<Any>, so callers cannot rely on a typed payload.
 */
interface CashRepository {

    /**
     * Get latest data for cash
     */
    fun getDataCash(
    ): Flow<Resource<Any>>


    /**
     * get list csh by condition
     */
    fun getListCash(
        grpId: Int?
    ): Flow<List<Cash>>

    /**
     * get csh by id
     */
    fun getCashById(
        cshId: Int
    ): Flow<Cash?>
}
