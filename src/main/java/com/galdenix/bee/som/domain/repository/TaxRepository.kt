/*
 * Declares the single remote fetch of the latest Tax list, wrapped in Resource.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Tax
import kotlinx.coroutines.flow.Flow

interface TaxRepository {
    fun getLatestTaxList(): Flow<Resource<List<Tax>>>
}
