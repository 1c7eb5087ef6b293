/*
 * Callback contract for location results: failure, a first fix with a mock flag, and later
 * updates.
 */
package com.galdenix.bee.som.domain.helper

interface GpsListener {
    fun onFailedGetLocation()
    fun onGetLocation(mLat: Double, mLong: Double, isMock: Boolean)
    fun onUpdateLocation(mLat: Double, mLong: Double)
}
