/*
 * Suspends while the view model's state flow is collected, passing each state to a new
 * BpStateCollector.
 */
package com.galdenix.bee.som.presentation.ui.fragments

class BpStateLauncher(private val fragment: CreateNewBpFragment) {
    suspend operator fun invoke() {
        with(fragment) {
            viewModel.viewStates().collect(BpStateCollector(fragment))
        }
    }

}
