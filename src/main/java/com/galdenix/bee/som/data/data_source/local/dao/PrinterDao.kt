/*
 * Reads stored printer rows: all of them, those with a given TIPE, one by ADDRESS, or the row with
 * the highest id.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.PrinterEntity

@Dao
interface PrinterDao : BaseDao<PrinterEntity> {

    @Query("SELECT * FROM PRINTER")
    fun getPrinterList(): List<PrinterEntity>

    /**
     * Returns the same rows as readByTipe(1).
     */
    @Query("SELECT * FROM PRINTER WHERE TIPE = 1")
    fun readPrinter(): List<PrinterEntity>

    @Query("SELECT * FROM PRINTER WHERE ADDRESS = :id")
    fun readByAddress(id: String): PrinterEntity?

    @Query("SELECT * FROM PRINTER WHERE TIPE = :tipe")
    fun readByTipe(tipe:Int): List<PrinterEntity>

    /**
     * Returns the whole row with the largest ID, or null when PRINTER is empty.
     */
    @Query("SELECT * FROM PRINTER ORDER BY ID DESC LIMIT 1")
    fun getLastId(): PrinterEntity?
}
