/*
 * Suspends while dataPriceLvl is collected, handing each price level list to a
 * PriceLvlListCollector.
 */
package com.galdenix.bee.som.presentation.ui.fragments

class PriceLvlLoader(private val fragment: CreateNewBpFragment) {
    suspend operator fun invoke() {
        with(fragment) {
            viewModel.dataPriceLvl.collect(PriceLvlListCollector(fragment))
        }
    }
}
