/*
 * Passes on the repository's stream of active printer lists unchanged, so collectors receive each
 * list the repository emits.
 */
package com.galdenix.bee.som.domain.usecase.printer

import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.domain.repository.PrinterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPrinterListUseCase @Inject constructor(
    private val printerRepository: PrinterRepository
) {
    operator fun invoke(): Flow<List<Printer>> {
        return printerRepository.getActivePrinterList()
    }
}
