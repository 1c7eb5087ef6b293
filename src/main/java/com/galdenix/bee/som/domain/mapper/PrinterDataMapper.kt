/*
 * Converts printer settings between the stored PrinterEntity and the domain Printer in both
 * directions. Each property is copied to the parameter of the same name, with no defaults, checks
 * or conversions. PrinterDataMapper is a stateless singleton object, so all callers share one
 * instance. Both network type arguments are Any.
 */
package com.galdenix.bee.som.domain.mapper

import com.galdenix.bee.som.data.data_source.local.model.PrinterEntity
import com.galdenix.bee.som.domain.model.Printer

object PrinterDataMapper : BaseMapper<PrinterEntity, Printer, Any, Any>(){
    /**
     * Twelve values pass straight across when a row is read, so each print flag and its jmlh count
     * come back exactly as stored.
     */
    override fun fromDbToDomain(model: PrinterEntity): Printer {
        return Printer(
            id = model.id,
            printerName = model.printerName,
            address = model.address,
            tipe = model.tipe,
            size = model.size,
            isAutoPrint = model.isAutoPrint,
            isPrintOrder = model.isPrintOrder,
            jmlhPrintOrder = model.jmlhPrintOrder,
            isPrintSale = model.isPrintSale,
            jmlhPrintSale = model.jmlhPrintSale,
            isPrintPenerimaan = model.isPrintPenerimaan,
            jmlhPrintPenerimaan = model.jmlhPrintPenerimaan
        )
    }

    /**
     * This is the inverse of fromDbToDomain over the same twelve properties, so a Printer that is
     * saved and read back keeps every value, including its id.
     */
    override fun fromDomainToDb(model: Printer): PrinterEntity {
        return PrinterEntity(
            id = model.id,
            printerName = model.printerName,
            address = model.address,
            tipe = model.tipe,
            size = model.size,
            isAutoPrint = model.isAutoPrint,
            isPrintOrder = model.isPrintOrder,
            jmlhPrintOrder = model.jmlhPrintOrder,
            isPrintSale = model.isPrintSale,
            jmlhPrintSale = model.jmlhPrintSale,
            isPrintPenerimaan = model.isPrintPenerimaan,
            jmlhPrintPenerimaan = model.jmlhPrintPenerimaan
        )
    }

    override fun fromNetworkToDb(model: Any): PrinterEntity {
        TODO("Not yet implemented")
    }

    override fun fromNetworkBc3ToDb(model: Any): PrinterEntity {
        TODO("Not yet implemented")
    }

}
