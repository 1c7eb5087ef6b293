/*
 * Holds the upload and download settings screen, reading and writing one stored upload/download
 * preferences record through BeePreferenceManager. Each setter launches in viewModelScope, takes a
 * shared mutex, reads the current record with first(), copies it with one or two fields changed,
 * and writes it back through onUpdatePrinterPreferences. showDialog instead emits a RequestDialog
 * event on the inherited eventChannel.
 */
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class SettingUploadDownloadViewModel @Inject constructor(
    private val beePreferenceManager: BeePreferenceManager
) : BaseViewModel<SettingUploadDownloadState, SettingUploadDownloadViewModel.UIEvent>() {

    private val preferences = beePreferenceManager.getUploadDownloadPreferences()

    /**
     * Serialises the read-copy-write cycles; without it, two quick calls could read the same
     * stored record, and the second write would drop the first one's change.
     */
    private val preferencesMutex = Mutex()

    init {
        updateState(SettingUploadDownloadState())
    }

    fun getPreferences(): Flow<BeePreferenceManager.UploadDownloadPreferences> {
        return preferences
    }

    /**
     * Only isAutoUpload changes. If the stored record has isAutoUpload false and isAutoDownload
     * true, onClickUpload(true) writes both as true, and the other fields keep their stored
     * values.
     */
    fun onClickUpload(value: Boolean) = viewModelScope.launch {
        preferencesMutex.withLock {
            val prefValue = preferences.first().copy(
                isAutoUpload = value
            )
            // Joining keeps the mutex held until the write coroutine ends, so the next waiting
            // setter does not start its read before this write finishes.
            onUpdatePrinterPreferences(prefValue).join()
        }
    }

    fun onClickDownload(value: Boolean) = viewModelScope.launch {
        preferencesMutex.withLock {
            val prefValue = preferences.first().copy(
                isAutoDownload = value
            )
            onUpdatePrinterPreferences(prefValue).join()
        }
    }

    /**
     * The tipe string is passed unchanged inside RequestDialog to whatever collects the inherited
     * eventChannel.
     */
    fun showDialog(tipe: String) = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestDialog(tipe))
    }

    /**
     * Type and time are replaced in a single copy and write, so the stored pair always comes from
     * the same call.
     */
    fun onSuccessUpload(type: String, time: String) = viewModelScope.launch {
        preferencesMutex.withLock {
            val prefValue = preferences.first().copy(
                uploadType = type,
                uploadTime = time
            )
            onUpdatePrinterPreferences(prefValue).join()
        }
    }

    fun onSuccessDownload(type: String, time: String) = viewModelScope.launch {
        preferencesMutex.withLock {
            val prefValue = preferences.first().copy(
                downloadType = type,
                downloadTime = time
            )
            onUpdatePrinterPreferences(prefValue).join()
        }
    }

    /**
     * Starts a separate coroutine; each caller joins it, so the stored write completes before
     * the caller's job does.
     */
    private fun onUpdatePrinterPreferences(notePreferences: BeePreferenceManager.UploadDownloadPreferences) = viewModelScope.launch {
        beePreferenceManager.updateUploadDownloadPreferences(notePreferences)
    }

    /**
     * One-off events for the screen.
     */
    sealed class UIEvent {
        data class RequestDialog(val tipe: String) : UIEvent()
    }
}
