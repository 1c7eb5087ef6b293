package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.local.model.PrinterEntity
import com.galdenix.bee.som.domain.model.Printer
import kotlinx.coroutines.flow.Flow

/**
 * Writes take the entity (as SavePrinterUseCase maps it); reads emit the domain model.
 */
interface PrinterRepository {
    suspend fun addUpdatePrinter(printer: PrinterEntity)
    suspend fun updatePrinter(printer: PrinterEntity)
    suspend fun delete(printer: Printer)
    fun getActivePrinterList(): Flow<List<Printer>>

    /**
     * Emits null when no printer has this device address.
     */
    fun getByAddress(address: String): Flow<Printer?>
}
