/*
 * Inflates the FragmentSettingUmumBinding, passing the inflater, the optional parent and the
 * attach flag straight through to the generated inflate method.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.FragmentSettingUmumBinding

internal object SettingUmumBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingUmumBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSettingUmumBinding =
        FragmentSettingUmumBinding.inflate(layoutInflater, container, attachToRoot)
}
