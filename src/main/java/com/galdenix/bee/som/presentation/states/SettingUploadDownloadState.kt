/*
 * Immutable upload and download settings whose defaults are automatic transfer, type "WiFi" and
 * time "15", stored as text.
 */
package com.galdenix.bee.som.presentation.states

data class SettingUploadDownloadState(
    val isAutoUpload: Boolean = true,
    val uploadType: String = "WiFi",
    val uploadTime: String = "15",
    val isAutoDownload: Boolean = true,
    val downloadType: String = "WiFi",
    val downloadTime: String = "15"
)
