/*
 * Yields the host activity's view-model store, so view models fetched through it are
 * activity-scoped.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
