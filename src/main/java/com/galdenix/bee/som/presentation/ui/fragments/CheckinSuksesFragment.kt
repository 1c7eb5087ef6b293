/*
 * Check-in success screen: the Tutup button and the system back button both call
 * viewModel.onClose. The view model's onClose event then pops the back stack down to
 * berandaFragment, which stays.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentCheckinSuksesBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.viewmodels.CheckinSuksesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckinSuksesFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckinSuksesBinding = FragmentCheckinSuksesBinding::inflate
) : BaseFragment<FragmentCheckinSuksesBinding>() {

    /**
     * Scoped to this fragment by viewModels().
     */
    private val viewModel: CheckinSuksesViewModel by viewModels()

    override fun initComponents() {
        // Back closes the screen the same way as Tutup, so it never returns to the check-in map.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onClose()
        }
    }

    override fun subscribeListeners() {
        binding.btnTutup.setOnClickListener {
            viewModel.onClose()
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Closing waits for the view model's event instead of navigating in the click
                // handler.
                viewModel.event.collect {
                    if (it == CheckinSuksesViewModel.UIEvent.onClose) {
                        // With inclusive false, beranda stays and becomes the top; every screen
                        // above it is removed, this one included.
                        findNavController().popBackStack(R.id.berandaFragment, false)
                    }
                }
            }
        }
    }
}
