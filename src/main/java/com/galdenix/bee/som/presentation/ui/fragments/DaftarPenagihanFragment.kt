/*
 * Shows the bills selected for collection, lets the user change the amount paid on each one, and
 * submits the payment. initComponents builds the GPS tracker, the loading dialog and the list
 * adapter; subscribeListeners wires the pay and cancel buttons; subscribeObservers collects the
 * view model's selected-bill flow and its UI events. Both the flow collector and the amount-edit
 * callback call recalc, which derives every total from the view model's current list. The view
 * models are activity-scoped, so the bill list is shared with any fragment of the same activity
 * that requests them.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.databinding.FragmentDaftarPenagihanBinding
import com.galdenix.bee.som.domain.helper.GpsListener
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.DaftarPenagihanAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.ui.dialogs.UbahNominalDialogBuilder
import com.galdenix.bee.som.presentation.viewmodels.ListTagihanViewModel
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.GpsTracker
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class DaftarPenagihanFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDaftarPenagihanBinding
            = FragmentDaftarPenagihanBinding::inflate
): BaseFragment<FragmentDaftarPenagihanBinding>(), GpsListener {

    private val viewModel: ListTagihanViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Nullable because it is only created in initComponents; the safe calls in onResume, onPause
     * and onDestroy do nothing until then.
     */
    private var gpsTracker: GpsTracker? = null
    private lateinit var loadingDialogHelper: LoadingDialogHelper
    private lateinit var tagihanAdapter: DaftarPenagihanAdapter

    /**
     * Tracking starts on every resume and stops on every pause, so it does not run while
     * paused.
     */
    override fun onResume() {
        super.onResume()
        gpsTracker?.starTrack()
    }

    override fun onPause() {
        super.onPause()
        gpsTracker?.stopTrack()
    }

    override fun onDestroy() {
        super.onDestroy()
        gpsTracker?.stopTrack()
    }

    override fun initComponents() {
        gpsTracker = GpsTracker(requireActivity(), this).apply {
            initGps()
        }

        loadingDialogHelper = LoadingDialogHelper(requireActivity())

        // The first callback is empty; the second gets the tapped bill and opens the amount-edit
        // dialog for it.
        tagihanAdapter = DaftarPenagihanAdapter(
            {

            }) { item ->
            val dg = UbahNominalDialogBuilder(bill = item) {
                // Resubmits the view model's list, then notifyDataSetChanged rebinds every row
                // regardless of what submitList detects, so the edited amount appears even if the
                // same list instance comes back.
                tagihanAdapter.submitList(viewModel.selectedBillList.value)
                tagihanAdapter.notifyDataSetChanged()
                recalc()
            }
            dg.show(parentFragmentManager, "")
        }

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = tagihanAdapter
        }
    }

    override fun subscribeListeners() {
        binding.btnBayar.setOnClickListener {
            // The endpoint depends on the global BC_TYPE: BC_2 calls postBillPayPost, and any
            // other value calls billPayBC3Post.
            if(RetrofitClient.BC_TYPE == BCType.BC_2) viewModel.postBillPayPost() else viewModel.billPayBC3Post()
        }
        binding.btnBatal.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    override fun subscribeObservers() {
        // launchWhenStarted suspends collection while the view is below STARTED, and collectLatest
        // drops unfinished work for an older list when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.selectedBillList.collectLatest {
               tagihanAdapter.submitList(it)
               recalc()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // NavigateDaftarPenagihan is ignored here, and an unauthorized event only asks the
            // main view model to refresh the session.
            viewModel.event.collect { event ->
                when(event) {
                    ListTagihanViewModel.UIEvent.NavigateDaftarPenagihan -> Unit
                    ListTagihanViewModel.UIEvent.NavigateSukses ->{
                        findNavController().navigate(
                            DaftarPenagihanFragmentDirections.actionDaftarPenagihanFragmentToTagihanSuksesFragment()
                        )
                    }
                    is ListTagihanViewModel.UIEvent.ShowLoading -> {
                        if(event.isShow) loadingDialogHelper.show() else loadingDialogHelper.hide()
                    }
                    is ListTagihanViewModel.UIEvent.ShowError -> {
                        // A null error message is shown as an empty string, and pressing OK leaves
                        // this screen.
                        val dg = ErrorDialogBuilder(event.error?: "", btnOKClick = {
                            findNavController().popBackStack()
                        })
                        dg.show(parentFragmentManager, "")
                    }
                    ListTagihanViewModel.UIEvent.ShowNoInternet -> {
                        showDialogNoInternet(parentFragmentManager, {}) {}
                    }

                    is ListTagihanViewModel.UIEvent.ShowUnAuthorized->{
                        mainViewModel.doRefreshSession()
                    }

                }
            }
        }
    }

    /**
     * Paid is the sum of paidBillAmt, and outstanding is the sum of total minus paidAmt. For
     * example, two bills each with total 100 and paidAmt 20 are 160 outstanding; if paidBillAmt is
     * 50 and 80, paid is 130. An empty list shows zeros and "0 Nota".
     */
    fun recalc() {
        val billlist = viewModel.selectedBillList.value
        binding.tvTotal.text = getString(R.string.mata_uang_nominal, "Rp",
            CurrencyUtils.formatCurrency(billlist.fold(BigDecimal.valueOf(0)){ acc, it -> acc.add(it.paidBillAmt)})
        )

        binding.tvTagihan.text = getString(R.string.mata_uang_nominal, "Rp",
            CurrencyUtils.formatCurrency(billlist.fold(BigDecimal.valueOf(0)){ acc, it -> acc.add(it.total.subtract(it.paidAmt))})
        )

        // Recomputes the same two sums so the remainder can be derived from them.
        var total = billlist.fold(BigDecimal.valueOf(0)){ acc, it -> acc.add(it.paidBillAmt)}
        val totalnota = billlist.fold(BigDecimal.valueOf(0)){ acc, it -> acc.add(it.total.subtract(it.paidAmt))}

        total = total.subtract(totalnota)

        // The remainder is paid minus outstanding, capped at zero. In the example, 130 − 160 shows
        // −30; a paid sum of 200 would give +40, shown as 0.
        binding.tvSisa.text = getString(R.string.mata_uang_nominal, "Rp",
            CurrencyUtils.formatCurrency(
                if(total > BigDecimal.ZERO)  BigDecimal.ZERO
                else total
            )
        )

        binding.tvTotalNota.text = "${billlist.size} Nota"
    }

    /**
     * A failed location fix is ignored, so the view model keeps its previous coordinate.
     */
    override fun onFailedGetLocation() {
    }

    /**
     * The isMock flag is not used; this callback and onUpdateLocation both forward the coordinate
     * in the same way.
     */
    override fun onGetLocation(mLat: Double, mLong: Double, isMock: Boolean) {
        viewModel.onCoordinateUpdate(LatLng(mLat, mLong))
    }

    override fun onUpdateLocation(mLat: Double, mLong: Double) {
        viewModel.onCoordinateUpdate(LatLng(mLat, mLong))
    }
}
