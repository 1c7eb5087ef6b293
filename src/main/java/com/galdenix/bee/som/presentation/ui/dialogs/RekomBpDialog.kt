/*
 * Shows a list of recommended Bp items near the device's position and lets the user open one or
 * start creating a new one. A GpsTracker reports fixes back through the GpsListener methods, which
 * hand the coordinates to RekomBpViewModel. Results arrive on the view model's dataList flow and
 * fill RekomBpAdapter. Tracking starts in initComponents and stops in onDestroyView.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.DialogRekomOutletBinding
import com.galdenix.bee.som.domain.helper.GpsListener
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.adapters.RekomBpAdapter
import com.galdenix.bee.som.presentation.viewmodels.RekomBpViewModel
import com.galdenix.bee.som.utils.GpsTracker
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.showToast
import com.galdenix.bee.som.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class RekomBpDialog(
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> DialogRekomOutletBinding = DialogRekomOutletBinding::inflate
) : BaseDialogFragment<DialogRekomOutletBinding>(), GpsListener {

    /**
     * Created lazily and scoped to this dialog fragment, so it keeps the same instance across
     * configuration changes.
     */
    val viewModel: RekomBpViewModel by viewModels()

    /**
     * onDestroyView calls stopTrack on it, so initComponents must already have run or the access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gpsTracker: GpsTracker

    override fun initComponents() {
        // Passing this dialog as the listener routes every location callback below into
        // viewModel.setCoordinate; initGps runs before starTrack.
        gpsTracker = GpsTracker(requireContext(), this@RekomBpDialog).apply {
            initGps()
            starTrack()
        }

        rekomBpAdapter = RekomBpAdapter(object : RekomBpAdapter.PilihBpI {
            override fun onChoseBpRekom(bp: Bp) {
                // Opens the detail screen with the tapped Bp and a false flag.
                findNavController().navigate(
                    RekomBpDialogDirections.actionRekomBpDialogToDetailBpFragment(
                       bp,
                        false
                    )
                )
            }
        })

        binding.rvRekomOutlet.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rekomBpAdapter
        }
    }

    override fun onDestroyView() {
        // Tracking is stopped before super tears down the view, so no further updates are
        // delivered for this view.
        gpsTracker.stopTrack()
        super.onDestroyView()
    }

    override fun subscribeListeners() {

        with(binding) {
            imgClose.setOnClickListener {
                dismiss()
            }

            btnBuatBaru.setOnClickListener {
                // The click does not navigate itself; the view model emits OnCreateBp, which the
                // event collector below handles.
                viewModel.onCreateBp()
            }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an older Resource when a newer one arrives.
            viewModel.dataList.collectLatest {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        binding.progressBar.visible()
                    }
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS with null data changes nothing, so the progress bar stays
                        // visible.
                        it.data?.let { bpEntities ->
                            rekomBpAdapter.generateList(bpEntities.toMutableList())
                            binding.progressBar.gone()
                            binding.textView2.visible()
                            binding.btnBuatBaru.visible()
                        }
                    }
                    // Errors leave the list untouched but still reveal the create-new controls, so
                    // the user can go on without results.
                    Resource.Status.ERROR, Resource.Status.UNAUTHORIZED -> {
                        binding.progressBar.gone()
                        binding.textView2.visible()
                        binding.btnBuatBaru.visible()
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        RekomBpViewModel.UIEvent.OnCreateBp -> {
                            // hasAccess is read when the event arrives; without it only a toast
                            // appears and no navigation happens.
                            if (viewModel.state.hasAccess) findNavController().navigate(
                                RekomBpDialogDirections.actionRekomBpDialogToNewBpFragment(null)
                            ) else showToast(requireContext(), "Anda tidak memiliki hak akses buat outlet baru")
                        }
                    }
                }
            }
        }
    }

    override fun onGetLocation(mLat: Double, mLong: Double, isMock: Boolean) {
        // isMock is ignored, so mock and real fixes are treated alike.
        viewModel.setCoordinate(mLat, mLong)
    }

    override fun onFailedGetLocation() {
        //NO OP
    }

    override fun onUpdateLocation(mLat: Double, mLong: Double) {
        viewModel.setCoordinate(mLat, mLong)
    }

    /**
     * Assigned in initComponents and used by the dataList collector, so that collector relies on
     * initComponents having run first.
     */
    lateinit var rekomBpAdapter : RekomBpAdapter
}
