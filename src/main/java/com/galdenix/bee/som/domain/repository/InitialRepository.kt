/*
 * Fetches initial data through two flows, each emitting a Resource with an untyped Any payload.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.Flow

interface InitialRepository {
    fun getInitialData() : Flow<Resource<Any>>
    fun getInitialBC3Data() : Flow<Resource<Any>>
}
