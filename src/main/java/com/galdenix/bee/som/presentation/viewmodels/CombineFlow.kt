/*
 * Combines an array of Double flows into one flow of QueryWithSort, built from the newest value of
 * each source.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.presentation.model.QueryWithSort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombineFlow(
    private val flows : Array<Flow<Double>>
) : Flow<QueryWithSort> {

    override suspend fun collect(collector: FlowCollector<QueryWithSort>) {
        // The first flow feeds mLat and the second mLong; with fewer than two flows the indexing
        // throws, and any further flows are ignored.
        combine(
            flows.asList()
        ){values : Array<Double> ->
            QueryWithSort(mLat = values[0], mLong = values[1])
        }.collect(collector)
    }
}
