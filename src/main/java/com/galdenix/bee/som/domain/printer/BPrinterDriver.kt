package com.galdenix.bee.som.domain.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Drives an ESC/POS receipt printer over a Bluetooth serial (SPP) socket. One printer at a time:
 * connecting to another closes the current socket.
 */
@Singleton
class BPrinterDriver @Inject constructor() {
    private var adapter: BluetoothAdapter? = null
    private var socket: BluetoothSocket? = null
    private var output: OutputStream? = null
    var name: String = ""
        private set
    var address: String = ""
        private set

    fun init(context: Context?) {
        adapter = (context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }

    /**
     * Opens the socket to the device at address. Returns false, with nothing connected, when the
     * adapter is missing or the connection fails.
     */
    suspend fun connect(address: String, name: String): Boolean = withContext(Dispatchers.IO) {
        disconnect()
        try {
            val device = adapter?.getRemoteDevice(address) ?: return@withContext false
            val newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID)
            try {
                newSocket.connect()
            } catch (e: Exception) {
                try {
                    newSocket.close()
                } catch (closeError: IOException) {
                    e.addSuppressed(closeError)
                }
                throw e
            }
            socket = newSocket
            output = newSocket.outputStream
            this@BPrinterDriver.name = name
            this@BPrinterDriver.address = address
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isConnected(): Boolean = socket?.isConnected == true

    fun disconnect() {
        try {
            socket?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        socket = null
        output = null
    }

    /**
     * Resets the printer's mode and alignment.
     */
    fun refresh() {
        write(PrinterCommands.INIT)
    }

    /**
     * Sends the font and alignment, then the text, ending with a line feed so the printer prints
     * the last line.
     */
    fun print(text: String?, font: ByteArray, align: ByteArray) {
        write(font + align + (text ?: "").toByteArray(Charsets.ISO_8859_1) + PrinterCommands.LF)
    }

    /**
     * Sends image data (ESC/POS raster) centred, then returns to left alignment.
     */
    fun printImageWithTab(data: ByteArray) {
        write(PrinterCommands.ESC_ALIGN_CENTER + data + PrinterCommands.LF + PrinterCommands.ESC_ALIGN_LEFT)
    }

    private fun write(data: ByteArray) {
        try {
            output?.write(data)
            output?.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        // Serial Port Profile
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
