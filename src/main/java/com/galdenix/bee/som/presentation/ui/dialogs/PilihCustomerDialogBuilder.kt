/*
 * A dialog fragment that lets the user pick a business partner from a searchable, filterable list
 * while GPS coordinates flow into the view model. initComponents builds the tracker and adapter
 * and starts loading, and search text and filter choices are pushed into the view model. Each
 * bpList emission toggles the progress bar, list and empty layout. Tapping an item asks the view
 * model to check srep allowance, and only its SendBp event calls onChooseCust. gpsTracker is used
 * by onStart and onStop, so it has to be assigned in initComponents before the dialog starts.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.DialogPilihCustomerBinding
import com.galdenix.bee.som.domain.helper.GpsListener
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.adapters.PilihCustomerAdapter
import com.galdenix.bee.som.presentation.viewmodels.PilihCustomerViewModel
import com.galdenix.bee.som.utils.GpsTracker
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

/**
 * onChooseCust receives the chosen Bp, the view model's isBlockSrepall flag, its srepBp and this
 * fragment's Dialog; isChoseOulet changes the title and the adapter's mode.
 */
@AndroidEntryPoint
class PilihCustomerDialogBuilder(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPilihCustomerBinding = DialogPilihCustomerBinding::inflate,
    private val onChooseCust: (Bp, Boolean, Srep?, Dialog?) -> Unit,
    private val isChoseOulet: Boolean,
    private val cancelable: Boolean = true,
    private val onDismiss: () -> Unit = {},
    private val tipeTrans: TipeTransaksi,
): BaseDialogFragment<DialogPilihCustomerBinding>(), GpsListener {

    private lateinit var bpAdapter: PilihCustomerAdapter
    private lateinit var gpsTracker: GpsTracker
    private val viewModel by viewModels<PilihCustomerViewModel>()

    // Tracking runs only between onStart and onStop, so coordinates stop updating while the dialog
    // is not started.
    override fun onStart() {
        super.onStart()
        gpsTracker.starTrack()
    }

    override fun onStop() {
        super.onStop()
        gpsTracker.stopTrack()
    }

    override fun initComponents() {
        isCancelable = cancelable
        // Passing this as the GpsListener routes location results to onGetLocation and
        // onUpdateLocation below.
        gpsTracker = GpsTracker(requireActivity(), this)
        gpsTracker.initGps()

        viewModel.loadData()

        if (isChoseOulet) binding.tvTitle.text = "Pilih Outlet"


        // A tap does not report the selection directly; it goes through checkSrepAlwl with
        // tipeTrans, and the result arrives later as an event.
        bpAdapter = PilihCustomerAdapter(isChoseOulet) { bp ->
            viewModel.checkSrepAlwl(bp, tipeTrans)
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = bpAdapter
        }
    }

    override fun subscribeListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Every edit sends the trimmed text, so "  abc " is queried as "abc".
                viewModel.setQuery(binding.etSearch.text.toString().trim())
            }

        })

        binding.apply {
            imgClose.setOnClickListener {
                dismiss()
            }

            textInputLayout.setEndIconOnClickListener {
                // The filter dialog gets the current viewModel.index value, and its callback
                // applies the chosen sort and dismisses the filter dialog itself.
                FilterBpDialog(
                    "Filter",
                    { dialog, _, selectedSort ->
                        viewModel.onFilter(selectedSort)
                        dialog.dismiss()
                    },
                    viewModel.index.value
                ).show(parentFragmentManager, "")
            }
        }
    }

    override fun subscribeObservers() {

        // collectLatest drops work on an older emission when a newer one arrives, and collection
        // pauses while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bpList.collectLatest { res->
                when (res.status) {
                    Resource.Status.SUCCESS -> {
                        binding.progressBar.gone()

                        // Null or empty data shows the empty layout instead of the list.
                        setVisibilityList(!res.data.isNullOrEmpty())
                        bpAdapter.submitList(res.data)
                    }
                    // The adapter is left unchanged here, and the list is shown only if the failed
                    // result still carries data.
                    Resource.Status.ERROR, Resource.Status.UNAUTHORIZED -> {
                        binding.progressBar.gone()
                        setVisibilityList(!res.data.isNullOrEmpty())
                    }
                    // Both the list and the empty layout are hidden, so only the progress bar is
                    // visible while loading.
                    Resource.Status.LOADING -> {
                        binding.progressBar.visible()

                        binding.lLEmpty.gone()
                        binding.rvList.gone()
                    }
                    null -> {}
                    else -> {}
                }

            }
        }

        // Events are handled only while the view is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.event.collect { res->
                when(res) {
                    is PilihCustomerViewModel.UIEvent.SendBp -> {
                        // The dialog is handed to the caller, which decides whether to close it.
                        onChooseCust(res.bp, viewModel.state.isBlockSrepall, viewModel.state.srepBp, dialog)
                    }
                    else -> {}
                }
            }
        }
    }

    // isMock is ignored, and both location callbacks forward the same coordinates.
    override fun onGetLocation(mLat: Double, mLong: Double, isMock: Boolean) {
        viewModel.setCoordinate(mLat, mLong)
    }

    override fun onUpdateLocation(mLat: Double, mLong: Double) {
        viewModel.setCoordinate(mLat, mLong)
    }

    override fun onFailedGetLocation() {}

    // The caller's callback runs before the base dismissal handling.
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss.invoke()

        super.onDismiss(dialog)
    }

    // Exactly one of the list and the empty layout is visible after this call.
    private fun setVisibilityList(isVisible: Boolean) {
        if (isVisible) {
            binding.rvList.visible()
            binding.lLEmpty.gone()
        } else {
            binding.rvList.gone()
            binding.lLEmpty.visible()
        }
    }

}
