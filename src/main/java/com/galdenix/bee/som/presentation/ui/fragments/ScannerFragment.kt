package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.databinding.FragmentScannerBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

/**
 * Stand-in for the barcode scanner: the camera is a device and is not rebuilt here, so the code is
 * typed or pasted into a text field. Like a scan, it is handed back to the screen that opened this
 * one under "scan" in that entry's savedStateHandle, and this screen closes.
 */
@AndroidEntryPoint
class ScannerFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScannerBinding = FragmentScannerBinding::inflate
) : BaseFragment<FragmentScannerBinding>() {

    override fun initComponents() {
        binding.cameraPreview.requestFocus()
    }

    override fun subscribeListeners() {
        binding.button.setOnClickListener {
            onScanned()
        }
        binding.cameraPreview.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onScanned()
                true
            } else false
        }
    }

    override fun subscribeObservers() {}

    /**
     * An empty field hands nothing back.
     */
    private fun onScanned() {
        val code = binding.cameraPreview.text.toString().trim()
        if (code.isEmpty()) return
        hideKeyboard()
        findNavController().previousBackStackEntry?.savedStateHandle?.set("scan", code)
        findNavController().popBackStack()
    }
}
