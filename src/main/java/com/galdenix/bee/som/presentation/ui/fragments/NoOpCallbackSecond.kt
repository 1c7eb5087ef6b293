/*
 * A second shared callback instance that likewise does nothing when invoked.
 */
package com.galdenix.bee.som.presentation.ui.fragments

internal object NoOpCallbackSecond: () -> Unit {
    override fun invoke() {}
}
