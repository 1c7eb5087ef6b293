package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.PrinterEntity

@Dao
interface PrinterDao : BaseDao<PrinterEntity> {

    @Query("SELECT * FROM PRINTER")
    fun getPrinterList(): List<PrinterEntity>

    @Query("SELECT * FROM PRINTER WHERE IS_ACTIVE = 1 AND TIPE = 1")
    fun readPrinter(): List<PrinterEntity>

    /**
     * Matches on ID even though the method name says address.
     */
    @Query("SELECT * FROM PRINTER WHERE ID = :id")
    fun readByAddress(id: String): PrinterEntity?

    @Query("SELECT * FROM PRINTER WHERE TIPE = :tipe AND IS_ACTIVE = 1")
    fun readByTipe(tipe:Int): List<PrinterEntity>

    /**
     * Row with the highest ID, or null when no printer is stored.
     */
    @Query("SELECT * FROM PRINTER ORDER BY ID DESC LIMIT 1")
    fun getLastId(): PrinterEntity?
}
