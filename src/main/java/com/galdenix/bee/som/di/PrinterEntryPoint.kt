package com.galdenix.bee.som.di

import com.galdenix.bee.som.domain.printer.PrinterFactory
import com.galdenix.bee.som.domain.printer.PrinterHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The printer classes of the singleton graph for code that Hilt does not inject: the tests (kapt
 * runs on the main sources only, so the entry point lives here).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PrinterEntryPoint {
    fun printerFactory(): PrinterFactory
    fun printerHelper(): PrinterHelper
}
