/*
 * Shows business partners as markers on a Google map that follows the device's current location.
 * GPS callbacks copy latitude and longitude into the activity-shared ListBpViewModel state. A
 * child SupportMapFragment loads the map asynchronously, and once it is ready two collectors move
 * the camera on every view state and redraw the markers on every partner list. Each marker's tag
 * carries its Bp, so the info window and its click handler can read the partner back.
 * initComponents must run before onStart, because it creates the gpsTracker that onStart and
 * onStop use.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentListBpMapBinding
import com.galdenix.bee.som.domain.helper.GpsListener
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.viewmodels.ListBpViewModel
import com.galdenix.bee.som.utils.GpsTracker
import com.galdenix.bee.som.utils.Utils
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

@AndroidEntryPoint
class ListBpByMapFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean)-> FragmentListBpMapBinding = FragmentListBpMapBinding::inflate
) : BaseFragment<FragmentListBpMapBinding>(), GpsListener, OnMapReadyCallback {

    /**
     * Assigned in initComponents; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var gpsTracker: GpsTracker
    /**
     * Scoped to the activity, so this state and list are shared with other fragments of the same
     * activity.
     */
    private val shareViewModel: ListBpViewModel by activityViewModels()

    override fun initComponents() {
        // Passes this fragment as the GpsListener, so location results arrive in the three
        // callbacks below.
        gpsTracker = GpsTracker(requireActivity(), this).apply {
            initGps()
        }

        val mapFragment = SupportMapFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.viewbpmap_flMap, mapFragment)
            .commit()
        // onMapReady runs later, once the map behind this fragment is ready.
        mapFragment.getMapAsync(this)
    }

    /**
     * Writes a copy of the current state with the new coordinates; the ismock flag plays no part.
     */
    override fun onGetLocation(mLat: Double, mLong: Double, ismock: Boolean) {
        shareViewModel.updateState(
            shareViewModel.state.copy(
                latitude = mLat, longatitude = mLong
            )
        )
    }

    /**
     * Does the same as onGetLocation, so both the first fix and later updates reach the camera
     * collector in onMapReady.
     */
    override fun onUpdateLocation(mLat: Double, mLong: Double) {
        shareViewModel.updateState(
            shareViewModel.state.copy(
                latitude = mLat, longatitude = mLong
            )
        )
    }

    override fun onFailedGetLocation() {
        // The dialog's only action dismisses it.
        DialogBuilderHelper.showDialogInfo(requireContext(), "Info",
            "Mohon maaf lokasi terbaru anda belum tersedia, jika lokasi sudah aktif mohon tunggu beberapa saat lagi..")
        { alrt -> alrt.dismiss() }.show(parentFragmentManager, "")
    }

    override fun onMapReady(gmap: GoogleMap) {

        // Keep the camera on the current location whenever the view state changes
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareViewModel.viewStates().collectLatest {
                    // Reads coordinates from the state rather than the emitted value; a null
                    // coordinate becomes 0.0, so with no fix yet the camera sits at (0.0, 0.0) at
                    // zoom 16.
                    gmap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                shareViewModel.state.latitude ?: 0.0, shareViewModel.state.longatitude ?: 0.0
                            ), 16.0f
                        )
                    )
                }
            }
        }

        // Redraw one marker per business partner that has coordinates
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished redraw when a newer list arrives, and clear()
                // removes every earlier marker first, so the map holds exactly the markers for the
                // latest list.
                shareViewModel.bpCoordinateList.collectLatest { bpList ->
                    var marker: Marker?
                    gmap.clear()
                    bpList.forEach { bp ->
                        if (!bp.coordinate.isNullOrEmpty()) {
                            val lat = Utils.parseLat(bp.coordinate)
                            val long = Utils.parseLong(bp.coordinate)
                            val bmDescriptor =
                                BitmapDescriptorFactory.defaultMarker(212.0f)
                            marker = gmap.addMarker(
                                MarkerOptions()
                                    .icon(bmDescriptor)
                                    .position(LatLng(lat, long))
                            )
                            // Stores the partner so getInfoContents and the info window click can
                            // retrieve it.
                            marker?.tag = bp
                        }
                    }
                }
            }
        }

        gmap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoContents(marker: Marker): View? {
                // The cast relies on every marker carrying a Bp tag, which holds because markers
                // are only added in the loop above.
                val bp = marker.tag as Bp
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.item_map_bp, null)
                v.findViewById<TextView>(R.id.tvNamaPerusahaan)?.text = bp.cmpName
                v.findViewById<TextView>(R.id.tvNamaPemilik)?.text =
                    Utils.generateOwnerBp(bp)
                // Every address writes into the same TextView, so only the last one stays visible.
                // An empty address shows "-", and an empty list leaves the layout's own text.
                bp.bpAddrList.forEach { addr ->
                    v.findViewById<TextView>(R.id.tvAlamat)?.text =
                        if (addr.address.isEmpty()) "-" else addr.address
                }
                return v
            }

            override fun getInfoWindow(marker: Marker): View? {
                // Returning null keeps the default window frame and fills it from getInfoContents.
                return null
            }
        })
        gmap.setOnInfoWindowClickListener { marker ->
            val bp = marker.tag as Bp
            shareViewModel.onClickDetail(bp)
        }

        // Returns early only when both fine and coarse location are denied. The camera, markers
        // and info windows still work, since they were set up above.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        gmap.isMyLocationEnabled = true
    }

    override fun subscribeObservers() {

    }

    override fun subscribeListeners() {

    }

    override fun onStart() {
        super.onStart()
        // Tracking runs only between onStart and onStop.
        gpsTracker.starTrack()
    }

    override fun onStop() {
        super.onStop()
        gpsTracker.stopTrack()
    }
}
