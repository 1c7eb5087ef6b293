/*
 * Shows a check-in screen that lists customers (Bp) and places them on a map around the device's
 * position. GpsTracker reports fixes through the GpsListener callbacks, and each accepted fix is
 * written into the activity-scoped CheckinViewModel state and passed to PilihCustomerViewModel as
 * its coordinate. The list follows PilihCustomerViewModel.bpList. The map follows
 * CheckinViewModel's view states and its bpList. Tapping a list row, tapping a map info window or
 * passing a "bp" argument opens CheckinDialog with the stored coordinates, and a finished check-in
 * navigates to the success screen. gpsTracker is lateinit, so initComponents must run before
 * onStart calls starTrack.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.FragmentCheckinBinding
import com.galdenix.bee.som.domain.helper.GpsListener
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.BpAddr
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.PilihCustomerAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.CheckinDialog
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.FilterBpDialog
import com.galdenix.bee.som.presentation.viewmodels.CheckinViewModel
import com.galdenix.bee.som.presentation.viewmodels.PilihCustomerViewModel
import com.galdenix.bee.som.utils.GpsTracker
import com.galdenix.bee.som.utils.Utils
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The default constructor argument supplies the binding inflater, so the fragment can still be
 * created with no arguments.
 */
@AndroidEntryPoint
class CheckinFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckinBinding = FragmentCheckinBinding::inflate
) : BaseFragment<FragmentCheckinBinding>(), GpsListener, OnMapReadyCallback {
    /**
     * Assigned in initComponents and used by onStart and onStop to start and stop tracking.
     */
    lateinit var gpsTracker: GpsTracker
    lateinit var bpAdapter: PilihCustomerAdapter

    /**
     * Stays null until onMapReady, so onUpdateLocation skips the map refresh until the map exists.
     */
    private var mMap: GoogleMap? = null
    private var isShowDialog = false
    /**
     * While true, initDialogBp opens no new CheckinDialog. CheckinDialog sets it through
     * onDoCheckin, and onCancel and the info-window click clear it.
     */
    private var isDialogCheckin = false
    private var materialDialog: DialogFragment? = null

    /**
     * Activity-scoped, so the coordinates and bitmap kept in its state are shared with other
     * fragments of the same activity. bpViewModel below lives only as long as this fragment.
     */
    internal val viewModel: CheckinViewModel by activityViewModels()
    internal val bpViewModel: PilihCustomerViewModel by viewModels()

    override fun initComponents() {
        // This fragment is passed as the listener, so fixes arrive in onGetLocation and
        // onUpdateLocation. Tracking itself only begins in onStart.
        gpsTracker = GpsTracker(requireActivity(), this).apply {
            initGps()
        }

        // The map fragment is hosted in the child fragment manager. getMapAsync later calls
        // onMapReady, which is where mMap is set and markers are wired.
        val mapFragment = SupportMapFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentcheckin_flMap, mapFragment)
            .commit()
        mapFragment.getMapAsync(this)

        // A row click hands its Bp straight to initDialogBp, which applies the same guards as the
        // map and argument paths.
        bpAdapter = PilihCustomerAdapter(true) { bp ->
            initDialogBp(bp)
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = bpAdapter
        }
    }

    override fun subscribeListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit pushes the trimmed text as the query, so "  toko " is sent as "toko" and
            // clearing the field sends an empty query.
            override fun afterTextChanged(s: Editable?) {
                bpViewModel.setQuery(binding.etSearch.text.toString().trim())
            }

        })

        binding.textInputLayout.setEndIconOnClickListener {
            // The current filter index is passed in so the dialog opens on the active choice. The
            // dialog can only be closed through onSaveClick.
            val index = bpViewModel.index.value
            FilterBpDialog(
                title = "Filter",
                onSaveClick = { dialog: Dialog, _: String, idx: Int ->
                    bpViewModel.onFilter(idx)
                    dialog.dismiss()
                },
                idx = index
            ).apply { isCancelable = false }.show(parentFragmentManager, "")
        }
    }

    override fun subscribeObservers() {
        // Collection pauses while the view is below STARTED. collectLatest drops handling of an
        // older resource when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            bpViewModel.bpList.collectLatest { resource: Resource<List<Bp>> ->
                when (resource.status) {
                    // Both the list and the empty placeholder are hidden, so only the progress bar
                    // shows while loading.
                    Resource.Status.LOADING -> {
                        binding.progressBar.visible()
                        binding.lLEmpty.gone()
                        binding.rvList.gone()
                    }
                    Resource.Status.SUCCESS -> {
                        binding.progressBar.gone()
                        // Null data counts as empty and shows the placeholder. submitList still
                        // receives the raw value.
                        setVisibilityList(resource.data.orEmpty().isNotEmpty())
                        bpAdapter.submitList(resource.data)
                    }
                    Resource.Status.ERROR -> {
                        binding.progressBar.gone()
                        // On error nothing is submitted, so the adapter keeps its previous rows.
                        // Visibility is decided only from the data carried by the error.
                        setVisibilityList(resource.data.orEmpty().isNotEmpty())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Exactly one of the list and the empty placeholder is visible after each call.
     */
    internal fun setVisibilityList(isVisible: Boolean) {
        if (isVisible) {
            binding.rvList.visible()
            binding.lLEmpty.gone()
        } else {
            binding.rvList.gone()
            binding.lLEmpty.visible()
        }
    }

    /**
     * Does nothing while a check-in is in progress or before any location fix has been stored. The
     * non-null assertions below rely on this check.
     */
    private fun initDialogBp(bp: Bp) {
        if (!isDialogCheckin) {
            if (viewModel.state.latitude != null && viewModel.state.longitude != null) {
                // The coordinates are copied into locals, so both the dialog and the
                // repeat-check-in path use the fix from the moment the dialog opened.
                val lat: Double = viewModel.state.latitude!!
                val lon: Double = viewModel.state.longitude!!
                val dialog = CheckinDialog(
                    bp = bp,
                    lat = lat,
                    lon = lon,
                    onSuccessCheckin = {
                        val action =
                            CheckinFragmentDirections.actionCheckinFragmentToCheckinSuksesFragment()
                        findNavController().navigate(action)
                        it.dismiss()
                    },
                    onDoCheckin = { isDialogCheckin = it },
                    onCancel = { isDialogCheckin = false },
                    isDoHistoryCheckinToday = { dialog, bitmap ->
                        viewModel.state.bitmap = bitmap
                        DialogBuilderHelper.showDialogChoice(
                            requireContext(),
                            "Anda Sudah Check In Disini",
                            "Anda sudah check in di outlet ini.\n Apakah anda yakin ingin melakukan check in lagi?",
                            "Check In Lagi",
                            {
                                // The coordinates copied when this dialog was built are used
                                // here, not any that arrived later.
                                viewModel.doSave(
                                    bp,
                                    lat,
                                    lon,
                                    bitmap
                                )
                                // Navigation runs right after doSave is called, without waiting
                                // for any result from it. Both the choice dialog and CheckinDialog
                                // are then closed.
                                val action =
                                    CheckinFragmentDirections.actionCheckinFragmentToCheckinSuksesFragment()
                                findNavController().navigate(action)
                                it.dismiss()
                                dialog.dismiss()
                            },
                            "Batalkan",
                            { it.dismiss() },
                        ).show(parentFragmentManager, "")
                    }
                )
                dialog.show(parentFragmentManager, "")
            }
        }
    }

    /**
     * When the location is mocked, the coordinates are not stored, so initDialogBp stays blocked.
     * The only way on is the button, which pops this screen off the back stack.
     */
    override fun onGetLocation(mLat: Double, mLong: Double, isMock: Boolean) {
        if (isMock) {
            val dialog = DialogBuilderHelper.showDialogInfo(
                context = requireContext(),
                title = "Info",
                msg = "Tidak dapat melanjutkan aksi, karena teridentifikasi menggunakan aplikasi ilegal (Fake GPS)",
                positiveTxt = "Kembali",
                positiveListener = {
                    findNavController().popBackStack()
                    it.dismiss()
                }
            )
            dialog.show(parentFragmentManager, "")
            dialog.setCancelable(false)
            return
        }

        // The same fix goes to both view models, one for the check-in dialog and map camera and
        // one for the customer list.
        viewModel.updateState(viewModel.state.copy(latitude = mLat, longitude = mLong))
        bpViewModel.setCoordinate(mLat, mLong)
        // A "bp" argument opens its dialog and hides constraintLayout3. The key is then removed
        // even when it held null, so later fixes do not open the dialog again.
        arguments?.let {
            val bp = it.getParcelable<Bp>("bp")
            if (bp != null) {
                initDialogBp(bp)
                binding.constraintLayout3.gone()
            }
            it.remove("bp")
        }
    }

    /**
     * Follows the same path as onGetLocation without the mock check. It also refreshes the map
     * once it is ready.
     */
    override fun onUpdateLocation(mLat: Double, mLong: Double) {
        viewModel.updateState(viewModel.state.copy(latitude = mLat, longitude = mLong))
        bpViewModel.setCoordinate(mLat, mLong)
        arguments?.let {
            val bp = it.getParcelable<Bp>("bp")
            if (bp != null) {
                initDialogBp(bp)
                binding.constraintLayout3.gone()
            }
            it.remove("bp")
        }
        mMap?.let { onUpdateMap(it) }
    }

    /**
     * Only informs the user. No state changes, so dialogs stay blocked until a fix arrives.
     */
    override fun onFailedGetLocation() {
        DialogBuilderHelper.showDialogInfo(
            context = requireContext(),
            title = "Info",
            msg = "Mohon maaf lokasi terbaru anda belum tersedia, jika lokasi sudah aktif mohon tunggu beberapa saat lagi..",
            positiveListener = {
                it.dismiss()
            }
        ).show(parentFragmentManager, "")
    }

    override fun onMapReady(gmap: GoogleMap) {
        mMap = gmap
        onUpdateMap(gmap)
    }

    private fun getCurrentLoc() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
    }

    /**
     * Both collectors restart each time the view reaches STARTED. The camera moves to the stored
     * position at zoom 16, and a missing latitude or longitude falls back to 0.0.
     */
    private fun onUpdateMap(gmap: GoogleMap) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewStates().collectLatest { _ ->
                    gmap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                viewModel.state.latitude ?: 0.0,
                                viewModel.state.longitude ?: 0.0
                            ),
                            16F
                        )
                    )
                }
            }
        }

        // Every list emission clears the map and adds one marker for each Bp with a non-empty
        // coordinate string. Bp entries without coordinates are left off the map.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bpList.collectLatest { list: List<Bp> ->
                    gmap.clear()

                    list.forEach { bp: Bp ->
                        if (!bp.coordinate.isNullOrEmpty()) {
                            val lat: Double = Utils.parseLat(bp.coordinate)
                            val lng: Double = Utils.parseLong(bp.coordinate)
                            val ll = LatLng(lat, lng)
                            val marker = gmap.addMarker(
                                MarkerOptions()
                                    .icon(BitmapDescriptorFactory.defaultMarker(212F))
                                    .position(ll)
                            )
                            // The Bp kept in the tag is read back by the info-window adapter and
                            // the click listener, which both cast it without a check.
                            marker?.tag = bp
                        }
                    }
                }
            }
        }

        gmap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {

            // Returning null keeps the default window frame, and the Maps API then asks
            // getInfoContents for the inner view.
            override fun getInfoWindow(p0: Marker): View? {
                return null
            }

            override fun getInfoContents(marker: Marker): View? {
                val bp: Bp = marker.tag as Bp
                val view = LayoutInflater.from(context).inflate(R.layout.item_map_bp, null)
                (view.findViewById<View>(R.id.tvNamaPerusahaan) as TextView).text = bp.cmpName
                (view.findViewById<View>(R.id.tvNamaPemilik) as TextView).text =
                    Utils.generateOwnerBp(bp)
                // Each address overwrites the same TextView, so the last address in the list is
                // shown. An empty address shows "-", and an empty list keeps the layout's own
                // text.
                bp.bpAddrList.forEach { bpAddr: BpAddr ->
                    (view.findViewById<View>(R.id.tvAlamat) as TextView).text =
                        bpAddr.address.ifEmpty { "-" }
                }
                return view
            }


        })

        gmap.setOnInfoWindowClickListener { marker: Marker ->
            val bp: Bp = marker.tag as Bp
            // The guard is cleared first, so tapping an info window always opens a dialog once
            // coordinates exist.
            isDialogCheckin = false
            initDialogBp(bp)
        }

        // The my-location layer needs a location permission and throws without one, so the method
        // returns first if neither fine nor coarse location is granted.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        gmap.isMyLocationEnabled = true
        getCurrentLoc()
    }

    /**
     * Dismisses materialDialog when set, so it does not outlive the paused screen. onDetach does
     * the same.
     */
    override fun onPause() {
        super.onPause()
        if (materialDialog != null)
            materialDialog?.dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        if (materialDialog != null)
            materialDialog?.dismiss()
    }

    /**
     * Tracking is tied to the started state and paired with stopTrack in onStop, so no fixes
     * arrive while the fragment is stopped.
     */
    override fun onStart() {
        super.onStart()
        gpsTracker.starTrack()
    }

    override fun onStop() {
        super.onStop()
        gpsTracker.stopTrack()
    }
}
