/*
 * Exposes the stored upload/download preferences flow from BeePreferenceManager and can trigger a
 * single read of the active user from UsrRepository.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.repository.UsrRepository
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val usrRepository: UsrRepository,
    val beePreferenceManager: BeePreferenceManager
) : BaseViewModel<Any, Any>() {

    val uploadPreference = beePreferenceManager.getUploadDownloadPreferences()

    /**
     * Launches a coroutine that waits for the first value of the active-user flow and discards it;
     * the caller receives only the Job.
     */
    fun getActiveUser() = viewModelScope.launch {
        usrRepository.getActiveUsr().first()
    }

}
