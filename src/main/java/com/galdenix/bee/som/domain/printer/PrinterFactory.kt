/*
 * Sends receipt text and logo images to a Bluetooth printer through one of two backends: a P25
 * session or an ESC/POS driver, chosen by whether the connected device name contains "p25".
 * initPrinter must run first, because it initializes both backends and sets the lateinit Bluetooth
 * adapter that connectAll, connect, print and printImageLogo read. Connection state lives in the
 * two backends, and isConnected, getDeviceName and deviceAddress ask the P25 session before the
 * driver. printNota reads copy counts from printer preferences and a duplicate marker from the
 * invoice generator, and goPrint turns font and alignment names into PrinterCommands for the
 * driver.
 */
package com.galdenix.bee.som.domain.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.galdenix.bee.som.domain.report.ReportGeneratorInvoice
import com.galdenix.bee.som.domain.repository.PrinterRepository
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.Utils
import kotlinx.coroutines.flow.first
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrinterFactory @Inject constructor(
    private val beePreferenceManager: BeePreferenceManager,
    private val reportGeneratorInvoice: ReportGeneratorInvoice,
    private val bPrinterDriver: BPrinterDriver,
    private val p25Session: BP25Session,
    private val printerRepository: PrinterRepository
    ) {
    val SIZE_72 = 1
    val SIZE_80 = 2
    var SIZE_58 = 0
        private set
    var statusLogo: Boolean? = null
    private lateinit var mBluetoothAdapter: BluetoothAdapter
    private lateinit var mBluetoothManager: BluetoothManager
    private var printername: String = ""
    val ALIGN_LEFT = "LEFT"
    val ALIGN_RIGHT = "RIGHT"
    val ALIGN_CENTER = "CENTER"
    val FONT_REGULAR = "REGULAR"

    val INIT_DEFAULT_LOGO = "logo_som_01"
    var logoStatus: Int? = null

    /**
     * Expects a non-null context: with null, the cast to BluetoothManager throws after both
     * backends have already received init.
     */
    suspend fun initPrinter(context: Context?) {
        p25Session.init(context)
        bPrinterDriver.init(context)
        mBluetoothManager =
            context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = mBluetoothManager.adapter
    }

    /**
     * Returns quietly when Bluetooth is off or a backend is already connected. Otherwise it tries
     * every active printer in list order, and printername ends up as the last one that reported
     * success; for example, with A failing and B and C succeeding, it holds C.
     */
    suspend fun connectAll() {
        if (!mBluetoothAdapter.isEnabled) {
            return
        }
        if (!isConnected()) {
            val printerFlow = printerRepository.getActivePrinterList()
            // first() takes the current emission of the repository flow and stops collecting, so
            // later changes to the list are not seen here.
            val activePrinters = printerFlow.first()
            for (printer in activePrinters) {
                 if (connectDevice(printer.address, printer.printerName)) printername = printer.printerName
            }
        }
    }

    suspend fun connect(name: String, address: String): Boolean {
        if (!mBluetoothAdapter.isEnabled) {
            return false
        }
        val result = connectDevice(address, name)
        // printername is set even when the connection fails.
        printername = name
        return result
    }

    /**
     * A P25 printer connects through its own session, any other through the ESC/POS driver.
     */
    private suspend fun connectDevice(address: String, name: String): Boolean {
        // The match ignores case, so a name such as "MyP25" is routed to the P25 session.
        if (!name.lowercase(Locale.getDefault()).contains("p25")) return bPrinterDriver.connect(address, name)
        p25Session.connect(address, name)
        // The result of connect is not used; success is read from the session's isConnected
        // afterwards.
        return p25Session.isConnected
    }

    /**
     * Disconnects only one backend, preferring the P25 session when both report a connection.
     */
    fun disconnect() {
        if (p25Session.isConnected) p25Session.disconnect()
        else if (bPrinterDriver.isConnected()) bPrinterDriver.disconnect()
    }

    fun isConnected(): Boolean {
        return p25Session.isConnected || bPrinterDriver.isConnected()
    }

    /**
     * Prints nothing and gives no error when Bluetooth is off.
     */
    fun print(toBePrint: String?, fontType: String? = FONT_REGULAR, alignMode: String = ALIGN_LEFT) {
        if (mBluetoothAdapter.isEnabled) {
            goPrint(toBePrint, fontType, alignMode)
            Log.i("PRINTERFACTORY", "Printer Name: $printername")
        }
    }
    suspend fun printNota(toBePrint: String, fontType: String = FONT_REGULAR, alignMode: String = ALIGN_LEFT, mode: TipeTransaksi,isDuplikat: Boolean){
        val printerSetting = beePreferenceManager.getPrinterPreferences().first()
        // Copy count per transaction type: a SALE with isPrintSales on uses jmlPrintSales, with it
        // off prints one copy; any type other than SALE or ORDER prints one copy.
        val jmlPrint = when(mode){
            TipeTransaksi.SALE->{
                if (printerSetting.isPrintSales){
                    printerSetting.jmlPrintSales
                }else 1

            }
            TipeTransaksi.ORDER->{
                if (printerSetting.isPrintOrder){
                    printerSetting.jmlPrintOrder
                }else 1

            }
            else -> 1
        }
        val strDuplikat = reportGeneratorInvoice.printDuplikat()
                // The duplicate marker follows every copy after the first, and the first copy too
                // when isDuplikat is set. For example, jmlPrint 3 and isDuplikat false print the
                // body three times, with the marker after copies two and three. A count of zero or
                // less prints nothing.
                for (i in 0 until jmlPrint){
                    goPrint(toBePrint, fontType, alignMode)
                        if (i>0 || isDuplikat){
                            goPrint(strDuplikat, "LARGE", ALIGN_CENTER)
                        }

                }
        Log.i("PRINTERFACTORY", "Printer Name: $printername")
    }

    /**
     * Routing uses the name of the currently connected device, except that the RP58 branch also
     * matches "rp58_bu" in the stored printername. In every branch a fontType outside the five
     * known names prints nothing, because each when has no else.
     */
    private fun goPrint(toBePrint: String?, fontType: String?, alignMode: String) {
        val name = getDeviceName()
        if (name.lowercase(Locale.getDefault()).contains("p25")) {
                         val align = when {
                alignMode.equals(ALIGN_LEFT, ignoreCase = true) -> {
                    PrinterCommands.ESC_ALIGN_LEFT
                }

                alignMode.equals(ALIGN_RIGHT, ignoreCase = true) -> {
                    PrinterCommands.ESC_ALIGN_RIGHT
                }

                else -> {
                    PrinterCommands.ESC_ALIGN_CENTER
                }
            }

            // Each of the five font names sends the text unchanged to the P25 session, with no
            // font or alignment argument.
            when (fontType) {
                "LARGE" -> {
                    p25Session.print(toBePrint)
                }

                "UNDERLINE" -> {
                  p25Session.print(toBePrint)
                }

                "REGULAR" -> {
                    p25Session.print(toBePrint)
                }

                "BOLD" -> {
                  p25Session.print(toBePrint)
                }

                "STRONG" -> {
                    p25Session.print(toBePrint)
                }
            }
        } else if (name.lowercase(Locale.getDefault()).contains("rp58bu") || printername.lowercase(Locale.getDefault()).contains("rp58_bu")) {
            val align = when {
                alignMode.equals(ALIGN_LEFT, ignoreCase = true) -> {
                    PrinterCommands.ESC_ALIGN_LEFT
                }

                alignMode.equals(ALIGN_RIGHT, ignoreCase = true) -> {
                    PrinterCommands.ESC_ALIGN_RIGHT
                }

                else -> {
                    PrinterCommands.ESC_ALIGN_CENTER
                }
            }
            bPrinterDriver.refresh()
            // On RP58 devices REGULAR selects font B.
            when (fontType) {
                "STRONG" -> bPrinterDriver.print(toBePrint,PrinterCommands.SELECT_FONT_DOUBLE_SIZE,align )
                "BOLD" -> bPrinterDriver.print(toBePrint,PrinterCommands.SELECT_FONT_EMPHASIZE, align)
                "LARGE" -> bPrinterDriver.print(toBePrint,PrinterCommands.SELECT_FONT_A,align)
                "UNDERLINE" -> bPrinterDriver.print(toBePrint,PrinterCommands.SELECT_FONT_UNDERLINE, align)
                "REGULAR" -> bPrinterDriver.print(toBePrint,PrinterCommands.SELECT_FONT_B,align)
            }

        } else{
            val align = when {
                alignMode.equals(ALIGN_LEFT, ignoreCase = true) -> {
                    PrinterCommands.ESC_ALIGN_LEFT
                }

                alignMode.equals(ALIGN_RIGHT, ignoreCase = true) -> {
                    PrinterCommands.ESC_ALIGN_RIGHT
                }

                else -> {
                    PrinterCommands.ESC_ALIGN_CENTER
                }
            }
            bPrinterDriver.refresh()
            // On other driver printers REGULAR and LARGE both select font A, so they send the same
            // font command.
            when (fontType) {
                "STRONG" -> bPrinterDriver.print(toBePrint,PrinterCommands.SELECT_FONT_DOUBLE_SIZE,align)
                "BOLD" -> bPrinterDriver.print(toBePrint,PrinterCommands.SELECT_FONT_EMPHASIZE, align)
                "LARGE" -> bPrinterDriver.print(toBePrint,PrinterCommands.SELECT_FONT_A,align)
                "UNDERLINE" -> bPrinterDriver.print(toBePrint,PrinterCommands.SELECT_FONT_UNDERLINE, align)
                "REGULAR" -> bPrinterDriver.print(toBePrint,PrinterCommands.SELECT_FONT_A,align)
            }
        }
    }

    /**
     * Refreshes only the ESC/POS driver; the P25 session is left unchanged.
     */
    fun resetPrintSetting() {
        bPrinterDriver.refresh()
    }

    /**
     * Prints the stored logo only when Bluetooth is on. Logo choice comes from nota preferences,
     * not from the statusLogo field.
     */
    suspend fun printImageLogo(context: Context?) {
        if (!mBluetoothAdapter.isEnabled) {
            return
        }
        val notaPreference = beePreferenceManager.notaPreferences.first()
        val statusLogo = notaPreference.isLoadLogo
        val logoPath = notaPreference.logoPath

        try {
            // The default logo name is skipped, so only a logo file path chosen by the user is
            // decoded here.
            if (logoPath.isNotEmpty() && statusLogo && logoPath != INIT_DEFAULT_LOGO
            ) {
                var bitmap = BitmapFactory.decodeFile(logoPath)
                // Limit the logo to 380 x 150 pixels
                if ((bitmap.getWidth() > 380) && (bitmap.getHeight() > 150)) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, 380, 150, true)
                } else if (bitmap.getHeight() > 150) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), 150, true)
                } else if (bitmap.getWidth() > 380) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, 380, bitmap.getHeight(), true)
                }
                // The encoded bytes go only to the driver; the P25 session takes the scaled bitmap
                // directly.
                val data = Utils.decodeBitmap(bitmap)!!
                val name = getDeviceName()
                if (name.lowercase(Locale.getDefault()).contains("p25")) {
                    p25Session.printImage(bitmap)
                } else bPrinterDriver.printImageWithTab(data)
            }
            if (logoPath.isEmpty() && !statusLogo) {
                var bitmap = BitmapFactory.decodeFile(logoPath)
                val data = Utils.decodeBitmap(bitmap)!!
                val name = getDeviceName()
                if (name.lowercase(Locale.getDefault()).contains("p25")) {
                    p25Session.printImage(bitmap)
                } else bPrinterDriver.printImageWithTab(data)

            }
        } catch (e: Exception) {
            // Any failure, such as a file that cannot be decoded, is only logged, so the caller
            // cannot tell whether the logo printed.
            e.printStackTrace()
        }
    }

    /**
     * With no device connected, the fallback text contains neither "p25" nor "rp58bu", so goPrint
     * routes to the generic driver branch.
     */
    fun getDeviceName(): String {
        return if (p25Session.isConnected) {
            p25Session.getName()
        } else if (bPrinterDriver.isConnected()) {
            bPrinterDriver.name
        } else {
            "no device connected"
        }
    }
    /**
     * Follows the same order as getDeviceName, so the name and address always come from the same
     * backend.
     */
    val deviceAddress: String get() {
        return if (p25Session.isConnected) {
            p25Session.getAddress()
        } else if (bPrinterDriver.isConnected()) {
            bPrinterDriver.address
        } else {
            "no address or device connected"
        }
    }
    /**
     * Characters per line for a paper width label. Only the exact strings "72 mm" (40) and "80 mm"
     * (48) are recognized; anything else, such as "58 mm" or "72mm", gives 32.
     */
    fun getMaxChar(ukuran: String): Int {
        val maxChar: Int
        when(ukuran){
            "72 mm" -> { maxChar = 40 }
            "80 mm" -> { maxChar = 48 }
            else -> maxChar = 32
        }
        return maxChar
    }

}
