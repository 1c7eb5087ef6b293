package com.galdenix.bee.som.domain.printer

import android.graphics.Bitmap
import java.util.concurrent.LinkedBlockingQueue

class PrintWorker {
    /**
     * Text and bitmap jobs share one queue in submission order; its default capacity is
     * Integer.MAX_VALUE.
     */
    private val printJobs = LinkedBlockingQueue<Any>()
    private var isRunning = false

    fun startPrintThread(){
        if (!isRunning) {
            isRunning = true
        }
    }

    fun addTextPrintJob(text: String) {
        try {
            printJobs.put(text)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    fun addBitmapPrintJob(bitmap: Bitmap) {
        try {
            printJobs.put(bitmap)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    companion object {
        private var singleton: PrintWorker? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): PrintWorker {
            if (singleton == null){
                singleton = PrintWorker()
            }
            return singleton!!
        }
    }
}
