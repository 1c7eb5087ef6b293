/*
 * Returns the given fragment itself, for use as the view-model owner.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
