/*
 * Cancels the wrapped future without interrupting it when invoked, ignoring the given cause.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.google.common.util.concurrent.ListenableFuture

class AwaitCancelHandler(
    private val future: ListenableFuture<*>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
