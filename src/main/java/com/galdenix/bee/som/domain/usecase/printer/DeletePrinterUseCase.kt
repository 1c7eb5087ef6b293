/*
 * Deletes a printer through the repository, but only when the printer has an id.
 */
package com.galdenix.bee.som.domain.usecase.printer

import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.domain.repository.PrinterRepository
import javax.inject.Inject

class DeletePrinterUseCase @Inject constructor(
    private val printerRepo: PrinterRepository
) {
    suspend operator fun invoke(mPrinter: Printer) {
        // A printer with a null id is skipped without any error.
        mPrinter.id?.let { idP ->
                printerRepo.delete(mPrinter)
        }
    }


}
