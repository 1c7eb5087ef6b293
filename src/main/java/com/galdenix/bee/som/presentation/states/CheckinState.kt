/*
 * Carries check-in data: a Bp and its BpAddr, a picture path and bitmap, coordinates, a user id
 * and a Bp list.
 */
package com.galdenix.bee.som.presentation.states

import android.graphics.Bitmap
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.BpAddr

/**
 * Every field defaults to null; bp and bpAdddr are val, while the rest are var and can be changed
 * in place.
 */
data class CheckinState (
    val bp: Bp? = null,
    val bpAdddr: BpAddr? = null,
    var picpath: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var userId: String? = null,
    var bitmap: Bitmap? = null,
    var bpBySrep: List<Bp>? = null

)
