/*
 * Shows the FragmentPermintaanBinding layout through BaseFragment and adds no setup of its own,
 * since its three hooks are empty.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.FragmentPermintaanBinding
import com.galdenix.bee.som.presentation.base.BaseFragment

/**
 * The default inflater lets the fragment be built with no arguments.
 */
class PermintaanFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPermintaanBinding =
        FragmentPermintaanBinding::inflate
) : BaseFragment<FragmentPermintaanBinding>(){

    override fun initComponents() {

    }

    override fun subscribeObservers() {

    }

    override fun subscribeListeners() {

    }
}
