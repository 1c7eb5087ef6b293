/*
 * A single shared callback instance whose invocation has no effect.
 */
package com.galdenix.bee.som.presentation.ui.fragments

internal object NoOpCallbackFirst: () -> Unit {
    override fun invoke() {}
}
