package com.galdenix.bee.som.data.data_source.local.utils

import androidx.room.TypeConverter
import java.math.BigDecimal
import java.util.Date

/**
 * Room type converters: dates are stored as epoch milliseconds and amounts as their plain text, so
 * no precision is lost.
 */
class Converters {

    @TypeConverter
    fun dateToLong(date: Date?): Long? = date?.time

    @TypeConverter
    fun longToDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun bigDecimalToString(value: BigDecimal?): String? = value?.toPlainString()

    @TypeConverter
    fun stringToBigDecimal(value: String?): BigDecimal? = value?.let { BigDecimal(it) }
}
