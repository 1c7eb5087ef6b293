/*
 * Keeps the locally saved printers through PrinterDao and has no network side. Writes suspend
 * until the DAO call ends on the injected dispatcher. Reads are cold flows that query once per
 * collection and emit one mapped result. Insert and update take entities, while delete takes a
 * domain Printer and maps it back to an entity first.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.PrinterDao
import com.galdenix.bee.som.data.data_source.local.model.PrinterEntity
import com.galdenix.bee.som.domain.mapper.PrinterDataMapper
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.domain.repository.PrinterRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class PrinterRepositoryImpl @Inject constructor(
    private val printerDao: PrinterDao,
    private val defDispatcher: CoroutineDispatcher
) : PrinterRepository {

    override suspend fun addUpdatePrinter(printer: PrinterEntity) {
        withContext(defDispatcher) {
            printerDao.insertSingle(printer)
        }
    }

    /**
     * Suspends until the DAO update finishes on defDispatcher.
     */
    override suspend fun updatePrinter(printer: PrinterEntity) {
        withContext(defDispatcher) {
            printerDao.update(printer)
        }
    }

    /**
     * The domain object is mapped to an entity first, because the DAO works on entities.
     */
    override suspend fun delete(printer: Printer) {
        withContext(defDispatcher) {
            printerDao.delete(PrinterDataMapper.fromDomainToDb(printer))
        }
    }

    /**
     * Every saved printer.
     */
    override fun getActivePrinterList(): Flow<List<Printer>> = flow {
        // An empty table emits an empty list.
        emit(printerDao.getPrinterList().map(PrinterDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Emits null when no saved printer has this address.
     */
    override fun getByAddress(address: String): Flow<Printer?> = flow {
        emit(printerDao.readByAddress(address)?.let { PrinterDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)
}
