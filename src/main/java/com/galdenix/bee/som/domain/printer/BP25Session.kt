/*
 * Wraps the P25 Bluetooth printer session behind one injected instance that tracks connection
 * state and sends text and bitmap printing. init stores the context and registers this object as
 * every response and session listener, so it must run before connect for the connection callbacks
 * to reach it. connect then opens a link to a MAC address. onConnected starts the PrintWorker
 * thread, sends a test print and marks the link up, while a failed connect or a disconnect marks
 * it down. Text goes straight through a ControlPrint, whereas bitmaps are queued on the
 * PrintWorker.
 */
package com.galdenix.bee.som.domain.printer

import android.content.Context
import android.graphics.Bitmap
import com.bluebamboo.p25library.ControlPrint
import com.bluebamboo.p25library.MagneticCardRecord
import com.bluebamboo.p25library.P25Session
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BP25Session @Inject constructor(
    private val printWorker: PrintWorker
) : P25Session.BmpPrintingResponseListener,
    P25Session.FeedLineResponseListener,
    P25Session.LinearBarcodePrintingResponseListener,
    P25Session.MagneticCardResponseListener,
    P25Session.PDF417BarcodePrintingResponseListener,
    P25Session.PrintingResponseListener,
    P25Session.SessionListener {

    private var context: Context? = null
    var isConnected: Boolean = false
        private set
    private var printerMac: String = ""
    private var printerName: String = ""
    var control: ControlPrint = ControlPrint()

    /**
     * Library-wide session from getInstance; every connect, disconnect and listener registration
     * goes through it.
     */
    private val session: P25Session = P25Session.getInstance()
    private val controlPrint: ControlPrint = ControlPrint()

    fun init(context: Context?) {
        this.context = context
        initListener()
    }

    fun disconnect() {
        session.DisconnectFromPrinter()
    }

    fun getAddress(): String = if (isConnected) printerMac else "Not Connected"
    fun getName(): String = if (isConnected) printerName else "Not Connected"

    /**
     * Records the name and MAC, drops any current link and connects to the printer at that MAC.
     * getAddress and getName report them only once onConnected sets isConnected.
     */
    fun connect(btDevMac: String, btDevName: String) {
        printerName = btDevName
        printerMac = btDevMac
        disconnect()
        session.ConnectToPrinter(btDevMac)
    }

    private fun initListener() {
        session.setBmpPrintingResponseListener(this)
        session.setFeedLineResponseListener(this)
        session.setLinearBarcodePrintingResponseListener(this)
        session.setMagneticCardResponseListener(this)
        session.setPDF417BarcodePrintingResponseListener(this)
        session.setPrintingResponseListener(this)
        session.setSessionListener(this)
    }

    /**
     * Card reads and the plain finished and failed responses are received but ignored.
     */
    override fun onReadFailedResponse() {}
    override fun onReadPlainTextCardRecord(cardRecord: MagneticCardRecord?) {}
    override fun onReadEncryptedCardRecord(cardRecord: MagneticCardRecord?) {}
    override fun onFinishedResponse() {}
    override fun onFailedResponse() {}

    override fun onConnectFailed() {
        try {
            isConnected = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConnected() {
        try {
            printWorker.startPrintThread()
            try {
                // The test print runs before isConnected turns true; if it throws, the error is
                // only logged and the link is still marked connected.
                print("Test Print")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isConnected = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDisconnected() {
        isConnected = false
    }

    /**
     * Each call resets the font to NORMAL on the shared controlPrint before sending, so a size set
     * through controlPrint() does not carry over to text.
     */
    fun print(text: String?) {
        controlPrint.apply {
            // 设置字号大小
            fontSize = ControlPrint.Font.NORMAL
        }
        controlPrint.printData(text)
    }

    fun printImage(bitmap: Bitmap) {
        try {
            // Bitmaps go to the PrintWorker queue rather than straight to the session; exceptions
            // are only logged.
            printWorker.addBitmapPrintJob(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the same instance print uses, so settings changed on it apply to later text prints,
     * except font size.
     */
    fun controlPrint(): ControlPrint { return controlPrint }
}
