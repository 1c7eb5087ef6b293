/*
 * Shows the screen after a Bp is added, where the user can check in to it or go back to the home
 * screen. The Bp comes from the "bp" argument. Check-in first validates the profile in the
 * activity-wide MainViewModel, then hands the Bp to TambahBpSuksesViewModel. The fragment
 * navigates only when that view model emits an event.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentAddbpSuksesBinding
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.presentation.viewmodels.TambahBpSuksesViewModel
import com.galdenix.bee.som.utils.DataType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TambahBpSuksesFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddbpSuksesBinding
            = FragmentAddbpSuksesBinding::inflate
): BaseFragment<FragmentAddbpSuksesBinding>() {

    /**
     * Set only in initComponents from the "bp" argument, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBp: Bp
    val viewModel: TambahBpSuksesViewModel by viewModels()
    /**
     * Scoped to the activity, so regNew is read from state shared with other screens.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun initComponents() {
        // Pops back to berandaFragment and keeps it (inclusive false), dropping the screens above
        // it. The callback is tied to the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack(R.id.berandaFragment, false)
        }
        arguments?.getParcelable<Bp>("bp")?.let {
            mBp = it
        }
    }

    override fun subscribeListeners() {
        with(binding) {
            btnCheckin.setOnClickListener {
                if(validateSrep()) {
                    viewModel.onClickCheckin(mBp)
                }
            }
            btnTutup.setOnClickListener {
                // Unlike back press, this navigates to berandaFragment instead of popping the
                // stack.
                findNavController().navigate(R.id.berandaFragment)
            }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect {
                    // RequestCheckin carries the Bp forward. The settings event is a single value
                    // matched by equality.
                    if(it is TambahBpSuksesViewModel.UIEvent.RequestCheckin) {
                        findNavController().navigate(TambahBpSuksesFragmentDirections.actionTambahBpSuksesFragmentToCheckinFragment(it.bp))
                    } else if(it == TambahBpSuksesViewModel.UIEvent.ReqeustSettingUmum) {
                        findNavController().navigate(TambahBpSuksesFragmentDirections.actionTambahBpSuksesFragmentToSettingUmumFragment(DataType.OTHER))
                    }
                }
            }
        }
    }

    // Checking in needs both a salesman and a warehouse set in the profile
    private fun validateSrep(): Boolean {
        val regNew = mainViewModel.state.regNew
        // Example: regNew null gives false, and srepId set with whId null also gives false.
        val isValid = regNew?.srepId != null && regNew.whId != null
        if(!isValid) {
            DialogBuilderHelper.showDialogInfo(requireActivity(),
                getString(R.string.profil_belum_lengkap),
                "Pilih gudang dan salesman untuk melanjutkan"
            ) {
                // Settings open only after the view model emits ReqeustSettingUmum, which is
                // handled in subscribeObservers.
                viewModel.onSettingUmum()
                it.dismiss()
            }.show(parentFragmentManager, "")
        }

        return isValid
    }
}
