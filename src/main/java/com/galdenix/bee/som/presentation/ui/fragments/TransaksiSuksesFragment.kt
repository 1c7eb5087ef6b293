/*
 * Shows the screen reached after a transaction succeeds and decides where closing it leads. The
 * system back button and the close button work the same way. Each pops the back stack to the home
 * destination when the shared state's master has no id, or to the transaction detail destination
 * when it has one. Each then calls resetState on the shared view model. The print button only
 * forwards to the view model.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentTransaksiSuksesBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransaksiSuksesFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransaksiSuksesBinding = FragmentTransaksiSuksesBinding::inflate
) : BaseFragment<FragmentTransaksiSuksesBinding>() {
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance, and
     * its state outlives this fragment.
     */
    val sharedViewModel: TransaksiViewModel by activityViewModels()

    override fun initComponents() {
        // Registered against the view lifecycle, so the callback is dropped when this fragment's
        // view is destroyed and cannot fire on a stale view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            if (sharedViewModel.state.master.id == null)
                findNavController().popBackStack(R.id.berandaFragment, false)
            else
                findNavController().popBackStack(R.id.detailTransaksiFragment, false)

            // Runs after the id check, so the destination is chosen from the state as it was
            // before the reset.
            sharedViewModel.resetState()
        }
    }

    override fun subscribeListeners() {

        binding.btnTutup.setOnClickListener {
            if (sharedViewModel.state.master.id == null)
                findNavController().popBackStack(R.id.berandaFragment, false)
            else
                findNavController().popBackStack(R.id.detailTransaksiFragment, false)
            sharedViewModel.resetState()
        }

        binding.btnCetak.setOnClickListener {
            sharedViewModel.printTransaction()
        }
    }

    override fun subscribeObservers() {}
}
