/*
 * Holds a status message and an integer progress, starting at the initial-download text and zero.
 */
package com.galdenix.bee.som.presentation.states

data class DownloadState(
    var msgStr: String = "Initial Download",
    var progress: Int = 0
)
