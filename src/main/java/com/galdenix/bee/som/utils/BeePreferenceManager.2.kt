package com.galdenix.bee.som.utils

/**
 * This log tag matches the literal in UploadDownloadPreferencesErrorHandler.
 */
private const val TAG = "BeePreferenceManager"
