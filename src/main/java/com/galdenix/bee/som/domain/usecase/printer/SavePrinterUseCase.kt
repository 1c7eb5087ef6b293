/*
 * Saves a printer by mapping it to its database form and choosing the repository call by whether
 * it has an id.
 */
package com.galdenix.bee.som.domain.usecase.printer

import com.galdenix.bee.som.domain.mapper.PrinterDataMapper
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.domain.repository.PrinterRepository
import javax.inject.Inject

class SavePrinterUseCase @Inject constructor(
    private val printerRepo: PrinterRepository
) {
    suspend operator fun invoke(mPrinter: Printer) {
        // With an id, the printer is treated as already stored and updated.
        mPrinter.id?.let { idP ->
            PrinterDataMapper.fromDomainToDb(mPrinter).run {
                printerRepo.updatePrinter(this)
            }
        }?: run {
            // Without an id, the mapped printer goes to addUpdatePrinter instead.
            PrinterDataMapper.fromDomainToDb(mPrinter).run {
                printerRepo.addUpdatePrinter(this)
            }
        }
    }


}
