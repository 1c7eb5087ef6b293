/*
 * Holds one log entry: its timestamp, a log code, an optional reference and Bp link.
 */
package com.galdenix.bee.som.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcelable code; isuploaded starts false.
 */
@Parcelize
data class Logd(
    var id: Int? = null,

    var dateTimeLog: Date,

    var logcode: String,

    var refid: String?,

    var bpid: Int? = null,

    var isuploaded: Boolean = false,

    var bp: Bp? = null

) : Parcelable
