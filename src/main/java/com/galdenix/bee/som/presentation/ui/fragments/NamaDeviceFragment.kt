package com.galdenix.bee.som.presentation.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentNamaDeviceBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.viewmodels.NamaDeviceViewModel
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Names this device (pref_nama_device) after login. The login's "username" and "password"
 * arguments are handed on to the database choice, which logs in again with them.
 */
@AndroidEntryPoint
class NamaDeviceFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNamaDeviceBinding = FragmentNamaDeviceBinding::inflate
) : BaseFragment<FragmentNamaDeviceBinding>() {

    private val viewModel: NamaDeviceViewModel by viewModels()

    override fun initComponents() {
        arguments?.let {
            viewModel.updateState(
                viewModel.state.copy(
                    email = it.getString("username") ?: "",
                    password = it.getString("password") ?: ""
                )
            )
        }
        // A name given earlier on this device is offered again.
        val deviceName = viewModel.state.deviceName.ifEmpty {
            BeePreferenceManager.getDataFromPreferences(
                requireContext(), getString(R.string.pref_nama_device), ""
            ) as String
        }
        binding.etNamaDevice.setText(deviceName)
        viewModel.updateState(viewModel.state.copy(deviceName = deviceName))
        binding.btnLanjutkan.isEnabled = deviceName.isNotEmpty()
    }

    override fun subscribeListeners() {
        binding.etNamaDevice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val name = s.toString().trim()
                viewModel.updateState(viewModel.state.copy(deviceName = name))
                binding.btnLanjutkan.isEnabled = name.isNotEmpty()
            }
        })

        binding.btnLanjutkan.setOnClickListener {
            val state = viewModel.state
            BeePreferenceManager.saveToPreferences(
                requireContext(), getString(R.string.pref_nama_device), state.deviceName
            )
            findNavController().navigate(
                R.id.action_namaDeviceFragment_to_pilihDbFragment,
                bundleOf("username" to state.email, "password" to state.password)
            )
        }
    }

    override fun subscribeObservers() {}
}
