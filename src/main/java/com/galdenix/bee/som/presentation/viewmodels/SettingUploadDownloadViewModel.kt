package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.SettingUploadDownloadState
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SettingUploadDownloadViewModel @Inject constructor(
    private val beePreferenceManager: BeePreferenceManager
) : BaseViewModel<SettingUploadDownloadState, SettingUploadDownloadViewModel.UIEvent>() {

    private val preferences = beePreferenceManager.getUploadDownloadPreferences()

    init {
        updateState(SettingUploadDownloadState())
    }

    fun getPreferences(): Flow<BeePreferenceManager.UploadDownloadPreferences> {
        return preferences
    }

    fun onClickUpload(value: Boolean) = viewModelScope.launch {
        // Takes only the current stored snapshot rather than staying subscribed, and copy changes
        // just this flag, so the other saved fields are written back unchanged.
        val prefValue = preferences.first().copy(
            isAutoUpload = value
        )
        onUpdatePrinterPreferences(prefValue)
    }

    fun onClickDownload(value: Boolean) = viewModelScope.launch {
        val prefValue = preferences.first().copy(
            isAutoDownload = value
        )
       onUpdatePrinterPreferences(prefValue)
    }

    fun showDialog(tipe: String) = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestDialog(tipe))
    }

    /**
     * Upload type and time are replaced together, leaving both flags as they were stored.
     */
    fun onSuccessUpload(type: String, time: String) = viewModelScope.launch {
        val prefValue = preferences.first().copy(
            uploadType = type,
            uploadTime = time
        )
        onUpdatePrinterPreferences(prefValue)
    }

    fun onSuccessDownload(type: String, time: String) = viewModelScope.launch {
        val prefValue = preferences.first().copy(
            downloadType = type,
            downloadTime = time
        )
        onUpdatePrinterPreferences(prefValue)
    }

    /**
     * Starts a separate coroutine, so the job returned by each caller can complete before the
     * stored write does.
     */
    private fun onUpdatePrinterPreferences(notePreferences: BeePreferenceManager.UploadDownloadPreferences) = viewModelScope.launch {
        beePreferenceManager.updateUploadDownloadPreferences(notePreferences)
    }

    sealed class UIEvent {
        data class RequestDialog(val tipe: String) : UIEvent()
    }
}
