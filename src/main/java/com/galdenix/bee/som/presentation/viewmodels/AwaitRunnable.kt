/*
 * Bridges a ListenableFuture result into a suspended coroutine: running it reads the future and
 * resumes the continuation with the value, or cancels or fails it.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<Any?>,
) : Runnable {
    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (throwable: Throwable) {
            // Failures that get() wraps, such as ExecutionException, are unwrapped to their cause.
            // A CancellationException cancels the continuation instead of resuming it with an
            // error.
            val cause = throwable.cause ?: throwable
            if (throwable is CancellationException) {
                continuation.cancel(cause)
            } else {
                continuation.resumeWithException(cause)
            }
        }
    }
}
