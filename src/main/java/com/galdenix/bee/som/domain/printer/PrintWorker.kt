/*
 * Queues text and bitmap print jobs and drains them on one background daemon thread, which hands
 * each job to the printer library in arrival order; callers get the shared instance, start the
 * thread once, then add jobs.
 */
package com.galdenix.bee.som.domain.printer

import android.graphics.Bitmap
import com.bluebamboo.p25library.ControlPrint
import com.bluebamboo.p25library.P25Session
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

class PrintWorker {
    /**
     * Holds both String and Bitmap jobs; take() blocks the worker while the queue is empty, and an
     * item of any other type is taken and skipped.
     */
    private val printJobs = LinkedBlockingQueue<Any>()
    private var isRunning = false

    /**
     * Starts one thread that sends the queued jobs to the printer, in order.
     */
    fun startPrintThread(){
        // The flag turns repeat calls into no-ops, so one worker thread drains the queue.
        if (!isRunning) {
            isRunning = true
            thread(isDaemon = true, name = "PrintWorker") {
                while (true) {
                    when (val job = printJobs.take()) {
                        is String -> ControlPrint().printData(job)
                        is Bitmap -> P25Session.getInstance().printBitmap(job)
                    }
                }
            }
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

        fun getInstance(): PrintWorker {
            if (singleton == null){
                singleton = PrintWorker()
            }
            return singleton!!
        }
    }
}
