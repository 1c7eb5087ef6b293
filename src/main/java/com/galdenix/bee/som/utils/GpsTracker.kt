package com.galdenix.bee.som.utils

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import com.galdenix.bee.som.domain.helper.GpsListener

/**
 * Reads the device position through Android's LocationManager and hands it to the listener:
 * initGps gives the last known fix, starTrack then reports every new one until stopTrack.
 */
class GpsTracker(context: Context, private val listener: GpsListener) : LocationListener {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun initGps() {
        try {
            // GPS is preferred; the network position stands in when GPS has no fix yet.
            val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                listener.onGetLocation(location.latitude, location.longitude, isMock(location))
            } else {
                listener.onFailedGetLocation()
            }
        } catch (e: SecurityException) {
            listener.onFailedGetLocation()
        }
    }

    fun starTrack() {
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, this)
        } catch (e: SecurityException) {
            listener.onFailedGetLocation()
        }
    }

    fun stopTrack() {
        locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        listener.onUpdateLocation(location.latitude, location.longitude)
    }

    // Older Android versions call these and give them no default body
    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    private fun isMock(location: Location): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else location.isFromMockProvider
    }

    companion object {
        private const val MIN_TIME = 5000L
        private const val MIN_DISTANCE = 5f
    }
}
