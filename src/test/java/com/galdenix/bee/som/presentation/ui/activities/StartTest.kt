/*
 * Runs the app's real launch path under Robolectric. It gets the SOMApp instance and installs a
 * test WorkManager built with the app's own worker factory. It then resolves the manifest's
 * launcher intent and starts SplashScreenActivity from it. Inside the scenario it checks that the
 * logo is visible, advances the main looper by three seconds of virtual time, and expects
 * InitialActivity to have been started and the splash to be finishing.
 */
package com.galdenix.bee.som.presentation.ui.activities

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import com.galdenix.bee.som.utils.SOMApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start as Android runs it: SOMApp, then the launcher activity of the manifest. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsTheSplashLogoThenStartsInitialActivity() {
        val app = ApplicationProvider.getApplicationContext<SOMApp>()
        // Done before the launch, so any work enqueued while the app starts lands in this test
        // instance, and its workers are built by the app's factory.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(app.workerFactory).build())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<SplashScreenActivity>(launch).use { scenario ->
            scenario.onActivity { splash ->
                assertTrue(splash.binding.ivBeeLogoSplash.isShown)
                // idleFor runs the main-thread tasks that fall due within three virtual seconds,
                // so a delayed start from the splash has fired before the next two assertions.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                assertEquals(InitialActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
                assertTrue(splash.isFinishing)
            }
        }
    }
}
