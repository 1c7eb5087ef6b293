/*
 * Offers the company record two ways: a Resource-wrapped latest fetch and a nullable Flow read
 * from the database.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Cmp
import kotlinx.coroutines.flow.Flow

interface CmpRepository {

    /**
     * Get company
     */
    fun getLatestCmp(
    ): Flow<Resource<Cmp>>

    /**
     * Get company from db
     */
    fun getCmp(
    ): Flow<Cmp?>

}
