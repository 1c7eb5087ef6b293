package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.presentation.model.QueryWithSort
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestTransform(
    private val viewModel: MainViewModel
    ) {

    suspend operator fun invoke(collector: FlowCollector<Any>, value : QueryWithSort) {
        // Suspends until the use-case flow completes, passing query, latitude and longitude
        // through unchanged.
        collector.emitAll(
            viewModel.getRekomBpUseCase.invoke(
                query = value.query,
                mLat = value.mLat,
                mLong = value.mLong
            )
        )
    }
}
