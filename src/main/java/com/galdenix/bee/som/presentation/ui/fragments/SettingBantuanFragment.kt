package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentSettingBantuanBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.viewmodels.SettingBantuanViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingBantuanFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingBantuanBinding = FragmentSettingBantuanBinding::inflate
) : BaseFragment<FragmentSettingBantuanBinding>() {

    private val viewModel: SettingBantuanViewModel by viewModels()

    override fun initComponents() {}

    override fun subscribeListeners() {
        with(binding) {
            clLaporKendala.setOnClickListener { viewModel.onClickLaporKendala() }
            clImportDb.setOnClickListener { viewModel.onClickImportDb() }
            clInfoDevice.setOnClickListener { viewModel.onClickInfoDevice() }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect {
                    val action = when (it) {
                        SettingBantuanViewModel.UIEvent.RequestLaporKendala -> R.id.action_settingBantuanFragment_to_laporKendalaFragment
                        SettingBantuanViewModel.UIEvent.RequestImportDb -> R.id.action_settingBantuanFragment_to_importDatabaseFragment
                        SettingBantuanViewModel.UIEvent.RequestInfoDevice -> R.id.action_settingBantuanFragment_to_infoPerangkatFragment
                    }
                    findNavController().navigate(action)
                }
            }
        }
    }
}
