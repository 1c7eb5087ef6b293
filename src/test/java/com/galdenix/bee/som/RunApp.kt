package com.galdenix.bee.som

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backoffice.BackOffice
import com.galdenix.bee.som.presentation.ui.fragments.LoginFragment
import com.galdenix.bee.som.presentation.ui.fragments.NamaDeviceFragment
import com.galdenix.bee.som.presentation.ui.fragments.PilihDbFragment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Starts the app as Android would: SOMApp, then the launcher activity of the manifest, then,
 * after its delay, the activity it starts, through the login (BC 3 user) to the database choice; prints each screen's view tree and writes a
 * screenshot of each to the folder it prints.
 *   mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            scenario.moveToState(Lifecycle.State.RESUMED)
            var next: android.content.Intent? = null
            scenario.onActivity { activity ->
                show(activity, "1-splash.png")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                next = shadowOf(activity).nextStartedActivity
            }
            val intent = next ?: return
            println("Next activity: " + intent.component?.className)
            @Suppress("UNCHECKED_CAST")
            val next2 = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(next2, intent).setup()
            show(controller.get(), "2-" + controller.get().javaClass.simpleName + ".png")
            (controller.get() as? androidx.fragment.app.FragmentActivity)?.let { login(it) }
        }
    }

    /** As a user: BC 3 on the login form, email and password typed, Masuk; then the device name. */
    private fun login(activity: androidx.fragment.app.FragmentActivity) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.initialHostFragment) as? NavHostFragment ?: return
        val login = host.childFragmentManager.fragments.last() as? LoginFragment ?: return
        // A phone has an ANDROID_ID (Robolectric's has none), which the login stores.
        android.provider.Settings.Secure.putString(activity.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5a1e5b0d1ce00001")
        login.binding.apply {
            val adapter = spTipeBc.adapter
            spTipeBc.setSelection((0 until adapter.count).first { adapter.getItem(it).toString().contains("3.0") })
            shadowOf(Looper.getMainLooper()).idle()
            etEmail.setText("budi@sinarmakmur.example")
            etPassword.setText("Sales#2024")
            shadowOf(Looper.getMainLooper()).idle()
            show(activity, "3-login.png")
            btnMasuk.performClick()
        }
        if (!waitFor { host.navController.currentDestination?.id == R.id.namaDeviceFragment }) return println("Login did not go on")
        val nama = host.childFragmentManager.fragments.last() as NamaDeviceFragment
        nama.binding.etNamaDevice.setText("HP Sales Budi")
        show(activity, "4-nama-device.png")
        nama.binding.btnLanjutkan.performClick()
        waitFor { (host.childFragmentManager.fragments.last() as? PilihDbFragment)?.binding?.rvList?.adapter?.itemCount ?: 0 > 0 }
        show(activity, "5-pilih-db.png")
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    private fun show(activity: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen " + activity.javaClass.name)
        dump(activity.window.decorView, "  ")
        println("Screenshot: " + screenshot(activity, name).absolutePath)
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println(indent + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}

/**
 * A plain main() that starts the back-office stand-in on a free port, points the app at it
 * (som.server) and starts the app under Robolectric (through JUnit).
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val backOffice = BackOffice.start(0)
        System.setProperty("som.server", backOffice.url())
        println("Back-office stand-in: " + backOffice.url())
        val result = JUnitCore.runClasses(RunApp::class.java)
        backOffice.stop()
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
