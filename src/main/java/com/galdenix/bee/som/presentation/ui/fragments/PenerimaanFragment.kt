/*
 * Shows the FragmentPenerimaanBinding layout through BaseFragment and adds no setup of its own,
 * since its three hooks are empty.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.FragmentPenerimaanBinding
import com.galdenix.bee.som.presentation.base.BaseFragment

/**
 * The default inflater lets the fragment be built with no arguments.
 */
class PenerimaanFragment (
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPenerimaanBinding =
        FragmentPenerimaanBinding::inflate,
) : BaseFragment<FragmentPenerimaanBinding>() {
    override fun initComponents() {

    }

    override fun subscribeObservers() {

    }

    override fun subscribeListeners() {

    }


}
