/*
 * Holds email, password and device name text, each defaulting to an empty string.
 */
package com.galdenix.bee.som.presentation.states

data class NamaDeviceState(
    var email: String = "",
    var password: String = "",
    var deviceName: String = "")
