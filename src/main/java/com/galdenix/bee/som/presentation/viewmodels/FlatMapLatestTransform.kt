/*
 * Forwards every Resource that the view model's getRekomBpUseCase emits into a given collector,
 * using the query and coordinates of one QueryWithSort.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.presentation.model.QueryWithSort
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestTransform(
    private val viewModel: MainViewModel
    ) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<Bp>>>, value : QueryWithSort) {
        // emitAll suspends until the use-case flow completes, so invoke returns only after all its
        // results have been forwarded.
        collector.emitAll(
            viewModel.getRekomBpUseCase.invoke(
                query = value.query,
                mLat = value.mLat,
                mLong = value.mLong
            )
        )
    }
}
