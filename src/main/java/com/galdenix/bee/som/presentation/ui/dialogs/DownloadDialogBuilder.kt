package com.galdenix.bee.som.presentation.ui.dialogs

/**
 * Top-level in this package, so every file here shares this TAG.
 */
const val TAG = "DownloadDialog"
