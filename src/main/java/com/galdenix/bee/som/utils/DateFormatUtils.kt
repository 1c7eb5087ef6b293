package com.galdenix.bee.som.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateFormatUtils {
    companion object {
        /**
         * Text that is missing or does not match the pattern gives the current time.
         */
        fun formatStringToDate(pattern: String, date: String?): Date {
            return try {
                SimpleDateFormat(pattern, Locale.getDefault()).parse(date ?: "") ?: Date()
            } catch (e: ParseException) {
                Date()
            }
        }

        fun formatDateToString(pattern: String, date: Date): String {
            return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        }

        fun formatLongToString(pattern: String, time: Long): String {
            return formatDateToString(pattern, Date(time))
        }

        fun convertLongToTime(pattern: String, time: Long): String {
            return formatLongToString(pattern, time)
        }

        // The first millisecond of the day of time
        fun convertStartDate(time: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        // The last millisecond of the day of time
        fun convertEndDate(time: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = convertStartDate(time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            return calendar.timeInMillis - 1
        }

        // The date of a list's group header, e.g. "05 Januari 2024"
        fun getDate(date: Date): String {
            return formatDateToString("dd MMMM yyyy", date)
        }
    }
}
