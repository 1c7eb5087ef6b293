/*
 * Checks that, under a BC 3 login, the update of master data started from the Lainnya screen still
 * completes after the back office's tokens expire. The test reaches Lainnya from home through the
 * bottom navigation, then clicks the update, polls the fragment manager for the download and error
 * dialogs, and finally compares RetrofitClient.API_KEY before and after, and against the key kept
 * in the credentials preferences.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.galdenix.bee.som.presentation.ui.dialogs.DownloadDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session in use behind the licence: an expired BC 3 token is refreshed and the screen's call goes on. */
@RunWith(RobolectricTestRunner::class)
class SetupJobsTest {
    private val session = BehindLicence()

    @After
    fun stop() = session.stop()

    @Test
    fun expiredBc3TokenIsRefreshedAndTheUpdateOfMasterDataGoesOn() {
        session.loggedInBc3()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
                // The nav host's last child fragment being BerandaFragment marks home as shown;
                // the waits poll this rather than assuming navigation is immediate.
                session.waitFor("home") { host.childFragmentManager.fragments.lastOrNull() is BerandaFragment }
                // Setting selectedItemId navigates as a tap on the Lainnya item would.
                activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.lainnyaFragment
                session.waitFor("lainnya") { host.childFragmentManager.fragments.lastOrNull() is LainnyaFragment }
                val lainnya = host.childFragmentManager.fragments.last() as LainnyaFragment
                // The key before the expiry, kept so the end can prove a different one replaced
                // it.
                val token = RetrofitClient.API_KEY

                // Expiring before the click makes the update's requests meet an expired token, so
                // the refresh path is what runs.
                session.bo.expireTokens()
                session.updateAllowed(lainnya)
                lainnya.binding!!.clUpdateData.performClick()
                // Latches once the download dialog has been seen showing, so the wait cannot end
                // merely because the dialog has not appeared yet.
                var shown = false
                session.waitFor("end of the update", 1200) {
                    val dialogs = lainnya.parentFragmentManager.fragments.filterIsInstance<DialogFragment>()
                    val download = dialogs.filterIsInstance<DownloadDialogBuilder>().firstOrNull()
                    shown = shown || download?.dialog?.isShowing == true
                    // no error dialog: the download ends only by its finish
                    assertEquals(listOf<String>(), (dialogs - listOfNotNull(download)).map { (it as ErrorDialogBuilder).binding.tvErrorDetail.text.toString() })
                    // Ends only when the download dialog was seen and is now gone; any other
                    // dialog at any poll is read as an ErrorDialogBuilder and its detail text
                    // fails the assertion above.
                    shown && download == null
                }
                assertNotEquals(token, RetrofitClient.API_KEY)
                // The new key must also be the one persisted, read as the first value of the
                // credentials flow on the session's IO.
                assertEquals(RetrofitClient.API_KEY, session.io { BeePreferenceManager(session.app).getCredsPreferences().first() }.apiKey)
                assertEquals(listOf<Throwable>(), session.crashes)
            }
        }
    }
}
