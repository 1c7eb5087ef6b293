package com.galdenix.bee.som.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A period chosen in a filter: selectedPos is the chosen entry of the period list, startDate and
 * endDate are epoch milliseconds, custom tells a range typed in by hand.
 */
@Parcelize
data class FilterDate(
    var selectedPos: Int,
    var startDate: Long,
    var endDate: Long,
    var custom: Boolean
) : Parcelable
