/*
 * Turns a selected filter index into a FilterDate holding start and end times, for two separate
 * filter menus. getFilterDate handles indices 0–3, which line up with getFilterDateLabel.
 * getFilterDateLog handles 0–4, which line up with the shared list and getFilterDateLogLabel. In
 * both, the end stays at the current time and the start is moved back by the chosen amount, while
 * the custom case parses two dd/MM/yyyy dates. Both bounds pass through
 * DateFormatUtils.convertStartDate and convertEndDate before they are stored.
 */
package com.galdenix.bee.som.utils

import com.galdenix.bee.som.domain.model.FilterDate
import java.util.Calendar

class FilterUtils {
    companion object {
        val list = listOf("Hari Ini", "Kemarin", "1 Minggu Terakhir", "1 Bulan Terakhir", "Custom")

        fun getFilterDate(filter: Int, custDate:String, custom:Boolean): FilterDate {
            val c1 = Calendar.getInstance()
            val c2 = Calendar.getInstance()
            when (filter) {
                0 -> {
                    // Minus 6 days, so counting today the range covers 7 calendar days; for
                    // example, on the 10th it starts on the 4th.
                    c1.add(Calendar.DATE, -6)
                }
                1 -> {
                    c1.add(Calendar.MONTH, -1)
                }
                2 -> {
                    c1.add(Calendar.MONTH, -3)
                }
                3 -> {
                    // custDate must hold two dd/MM/yyyy dates joined by " - "; without the
                    // separator, dates[1] throws IndexOutOfBoundsException, and that exception is
                    // not caught here.
                    val dates = custDate.split(" - ")
                    val date1 = dates[0]
                    val date2 = dates[1]
                    val startDateMillis = DateFormatUtils.formatStringToDate("dd/MM/yyyy", date1).time
                    val endDateMillis = DateFormatUtils.formatStringToDate("dd/MM/yyyy", date2).time

                    c1.timeInMillis = DateFormatUtils.convertStartDate(startDateMillis)
                    c2.timeInMillis = DateFormatUtils.convertEndDate(endDateMillis)
                }
            }
            // An index with no case leaves both calendars at the current time.
            return FilterDate(
                filter,
                DateFormatUtils.convertStartDate(c1.timeInMillis),
                DateFormatUtils.convertEndDate(c2.timeInMillis),
                custom)
        }

        fun getFilterDateLabel(filter: Int):String {
            // This local list shadows the companion list; its four entries follow getFilterDate's
            // cases 0–3, and any higher index throws.
            val list = listOf("1 Minggu Terakhir", "1 Bulan Terakhir", "90 Hari Terakhir", "Custom")
            return list[filter]
        }

        fun getFilterDateLog(filter: Int, custDate:String, custom:Boolean): FilterDate {
            val c1 = Calendar.getInstance()
            val c2 = Calendar.getInstance()
            when (filter) {
                // Both bounds move back one day, so the range is the previous day rather than a
                // span ending now.
                1 -> {
                    c1.add(Calendar.DATE, -1)
                    c2.add(Calendar.DATE, -1)
                }
                2 -> {
                    c1.add(Calendar.DATE, -7)
                }
                3 -> {
                    c1.add(Calendar.MONTH, -1)
                }
                4 -> {
                    // Same custom parsing as getFilterDate, reached here at index 4.
                    val dates = custDate.split(" - ")
                    val date1 = dates[0]
                    val date2 = dates[1]
                    val startDateMillis = DateFormatUtils.formatStringToDate("dd/MM/yyyy", date1).time
                    val endDateMillis = DateFormatUtils.formatStringToDate("dd/MM/yyyy", date2).time

                    c1.timeInMillis = DateFormatUtils.convertStartDate(startDateMillis)
                    c2.timeInMillis = DateFormatUtils.convertEndDate(endDateMillis)
                }
            }

            return FilterDate(
                filter,
                DateFormatUtils.convertStartDate(c1.timeInMillis),
                DateFormatUtils.convertEndDate(c2.timeInMillis),
                custom)
        }

        /**
         * Uses the companion list, whose five entries match getFilterDateLog's indices 0–4; index
         * 0 has no case there, so both bounds stay at the current time.
         */
        fun getFilterDateLogLabel(filter: Int):String {
            return list[filter]
        }
    }
}
