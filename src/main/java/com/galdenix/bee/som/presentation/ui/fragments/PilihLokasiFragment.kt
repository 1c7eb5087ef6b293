/*
 * Shows a map and keeps the device's GPS position in the CheckinViewModel state. initComponents
 * creates the GpsTracker and adds the map. onStart and onStop turn tracking on and off. The
 * location callbacks copy each latitude/longitude into the view model, and subscribeObservers
 * copies bpBySrep from the registration flow into the same state. Because gpsTracker is lateinit,
 * initComponents must run before onStart or onStop.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentPilihLokasiBinding
import com.galdenix.bee.som.domain.helper.GpsListener
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.viewmodels.CheckinViewModel
import com.galdenix.bee.som.utils.GpsTracker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PilihLokasiFragment(
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentPilihLokasiBinding = FragmentPilihLokasiBinding::inflate
) : BaseFragment<FragmentPilihLokasiBinding>(),
    GpsListener,
    OnMapReadyCallback {

    private val viewModel: CheckinViewModel by viewModels()
    private var isDialogCheckin = false
    private var isShowDialog = false
    private var materialDialog: DialogFragment? = null
    private var mMap: GoogleMap? = null
    override fun initComponents() {
        // Passing this makes the fragment the GpsListener that receives the three location
        // callbacks below.
        gpsTracker = GpsTracker(requireActivity(), this)
        gpsTracker.initGps()


        val mapFragment = SupportMapFragment()
        // The map is added as a child fragment, so its lifecycle follows this fragment;
        // getMapAsync later hands the map to onMapReady.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentcheckin_flMap, mapFragment).commit()

        mapFragment.getMapAsync(this)
    }


    override fun onGetLocation(mLat: Double, mLong: Double, isMock: Boolean) {

        // isMock is not used here. copy replaces only latitude and longitude and keeps every other
        // state field.
        viewModel.updateState(viewModel.state.copy(latitude = mLat, longitude = mLong))
    }

    override fun onUpdateLocation(mLat: Double, mLong: Double) {
        viewModel.updateState(viewModel.state.copy(latitude = mLat, longitude = mLong))
    }

    override fun onFailedGetLocation() {
        // Shown each time a location fix fails, and closed by its only button.
        DialogBuilderHelper.showDialogInfo(
            requireContext(),
            "Info",
            "Mohon maaf lokasi terbaru anda belum tersedia, jika lokasi sudah aktif mohon tunggu beberapa saat lagi.."
        ) {
            it.dismiss()

        }.show(parentFragmentManager, "")
    }

    override fun subscribeObservers() {
        // Collection pauses while the view is below STARTED, and collectLatest drops handling of
        // an older value when a newer one arrives. Null registrations are skipped by the safe
        // call.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getRegNewUseCase.invoke().collectLatest { reg ->
                reg?.apply {
                    viewModel.updateState(viewModel.state.copy(bpBySrep = bpBySrep))
                }
            }
        }
    }

    override fun subscribeListeners() {
    }

    override fun onMapReady(gmap: GoogleMap) {
        mMap = gmap
    }

    override fun onPause() {
        super.onPause()
        materialDialog?.dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        materialDialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        gpsTracker.starTrack()

    }

    override fun onStop() {
        super.onStop()
        gpsTracker.stopTrack()
    }

    /**
     * Reading this before initComponents assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var gpsTracker: GpsTracker
}
