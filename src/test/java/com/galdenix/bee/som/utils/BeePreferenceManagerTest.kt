/*
 * Checks BeePreferenceManager's two stores: the static key-value calls (save, read, clear-all) and
 * the instance flows such as the upload/download and system preferences. Each test writes through
 * one manager or call and reads through a separate instance or call. That shows the values live in
 * storage every instance shares, not in the instance itself. Flows are read with first() inside
 * runBlocking.
 */
package com.galdenix.bee.som.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galdenix.bee.som.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BeePreferenceManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun uploadSettingsOfTheSettingsScreenReachTheSplash() = runBlocking {
        // SettingUploadDownloadViewModel: copy of the stored value, written back
        val settings = BeePreferenceManager(context)
        val stored = settings.getUploadDownloadPreferences().first()
        // copy keeps every other field of the stored value as it was.
        settings.updateUploadDownloadPreferences(
            stored.copy(isAutoUpload = false, uploadType = "WiFi", uploadTime = "30 Menit")
        )

        // SplashViewModel reads through its own injected manager
        val splash = BeePreferenceManager(context).getUploadDownloadPreferences().first()
        assertEquals(false, splash.isAutoUpload)
        assertEquals("WiFi", splash.uploadType)
        // The time is stored as text; removing " Menit" from "30 Menit" leaves 30.
        assertEquals(30L, splash.uploadTime.replace(" Menit", "").toLong())
    }

    @Test
    fun bcTypeChosenAtLoginIsReadAtStartAndByTheLicenceCheck() = runBlocking {
        // LoginViewModel.onTypeBc saves the type twice
        val key = context.getString(R.string.pref_bctype)
        BeePreferenceManager.saveToPreferences(context, key, "BC 3")
        BeePreferenceManager(context).updateTypeBcPreferences("BC 3")

        // SplashScreenActivity after initPreferences, and CheckLicenseUseCase
        BeePreferenceManager.initPreferences(context)
        assertEquals("BC 3", BeePreferenceManager.getDataFromPreferences(context, key, "") as String)
        // The stored text "BC 3" is read back as BCType.BC_3.
        assertEquals(BCType.BC_3, BeePreferenceManager(context).getBcTypePreferences().first())
    }

    @Test
    fun logoutClearsBothStores() = runBlocking {
        val manager = BeePreferenceManager(context)
        val key = context.getString(R.string.pref_bctype)
        BeePreferenceManager.saveToPreferences(context, key, "BC 2")
        manager.updateSistemPreferences(BeePreferenceManager.SistemPreferences(true))

        // SettingListViewModel on logout
        BeePreferenceManager.clearAllPreferences(context)
        manager.clearPreferences()

        assertEquals("", BeePreferenceManager.getDataFromPreferences(context, key, ""))
        // After clearing, the flows give their defaults: isResetTrans false and uploadType "WiFi &
        // Data Seluler".
        assertEquals(false, manager.sistemPreferences.first().isResetTrans)
        assertEquals("WiFi & Data Seluler", manager.getUploadDownloadPreferences().first().uploadType)
    }
}
