/*
 * Sends a problem report from a form, limited per day by a counter kept in preferences. validate
 * sets isValid, which doKirimDb checks first. doKirimDb then checks the counter, passes the form
 * fields with the CMP name and username to UploadDbUtils.readDBDirectory, and writes the new
 * counter. The screen is driven through UIEvent values sent on eventChannel.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.repository.CmpRepository
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.LaporKendalaState
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.UploadDbUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class LaporKendalaViewModel @Inject constructor(
    private val cmpRepository: CmpRepository,
    private val beePreferenceManager: BeePreferenceManager,
    private val getActiveUserUseCase: GetActiveUserUseCase
) :
    BaseViewModel<LaporKendalaState, LaporKendalaViewModel.UIEvent>() {

    /**
     * One-off commands for the screen: a loading indicator, the terms dialog and leaving the
     * screen.
     */
    sealed class UIEvent {
        object NavigateBack : UIEvent()
        data class ShowLoading(val isLoading: Boolean) : UIEvent()
        object ShowDialog : UIEvent()
    }

    init {
        updateState(LaporKendalaState())
    }

    val sendDbPreferences = beePreferenceManager.getSendDbPreferences()

    fun showSyaratKetentuan() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialog)
    }

    fun doKirimDb(ctx: Context) = viewModelScope.launch {
        if (!state.isValid) return@launch
        // A null lastSendDb falls back to now, so a first report counts as today with a count of
        // 0.
        val sdb = sendDbPreferences.first()
        // Daily report limit: the counter is reset when the last report was on another day
        val isCountOk = if (DateFormatUtils.formatLongToString(
                "dd/MM/yyyy", sdb.lastSendDb ?: Date().time
            ) == DateFormatUtils.formatLongToString("dd/MM/yyyy", Date().time)
        ) {
            (sdb.count ?: 0) <= 3
        } else {
            // sdb keeps the old count after this reset, which is why updateCounterDb reads the
            // preferences again.
            beePreferenceManager.updateSendDbPreferences(sdb.copy(count = 0))
            true
        }
        if (!isCountOk) {
            sendMessage("Anda sudah melaporkan kendala lebih dari 3 kali hari ini!")
            return@launch
        }
        eventChannel.send(UIEvent.ShowLoading(true))
        // lastOrNull collects getCmp until the flow completes and keeps its final emission. A
        // missing CMP or user is passed on as an empty string.
        val cmp = cmpRepository.getCmp().lastOrNull()
        val usr = getActiveUserUseCase.invoke().first()

        UploadDbUtils.readDBDirectory(ctx,state.nama,state.noHp,state.kendala,cmp?.name ?: "",usr?.username ?: "")
        eventChannel.send(UIEvent.ShowLoading(false))
        sendMessage("Kendala berhasil dilaporkan")
        // The new count and timestamp are written before NavigateBack closes the screen and its scope.
        updateCounterDb().join()
        eventChannel.send(UIEvent.NavigateBack)
    }

    fun validate() = viewModelScope.launch {
        updateState(
            state.copy(
                isValid = state.nama.isNotEmpty() && state.kendala.isNotEmpty() && state.noHp.isNotEmpty() && state.isSyarat
            )
        )
    }

    /**
     * Returns the Job so doKirimDb can join it before navigating away.
     */
    private fun updateCounterDb() = viewModelScope.launch {
        val sdb = sendDbPreferences.first()
        beePreferenceManager.updateSendDbPreferences(
            sdb.copy(
                lastSendDb = Date().time,
                count = (sdb.count ?: 0) + 1
            )
        )
    }
}
