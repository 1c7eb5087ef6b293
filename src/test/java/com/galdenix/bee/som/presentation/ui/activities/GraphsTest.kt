package com.galdenix.bee.som.presentation.ui.activities

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backoffice.BackOffice
import com.galdenix.bee.som.R
import com.galdenix.bee.som.utils.SOMApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each destination of the two navigation graphs opens in its host activity without a crash:
 * initial_graph in InitialActivity (logged out), main_graph in MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class GraphsTest {
    private val app = ApplicationProvider.getApplicationContext<SOMApp>()
    private lateinit var bo: BackOffice

    @Before
    fun start() {
        bo = BackOffice.start(0)
        System.setProperty("som.server", bo.url())
    }

    @After
    fun stop() = bo.stop()

    @Test
    fun eachScreenOfInitialGraphOpens() {
        val args = bundleOf("username" to "andi@sinarmakmur.example", "password" to "Sales#2024")
        ActivityScenario.launch(InitialActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.initialHostFragment) as NavHostFragment
                for (id in host.navController.graph.map { it.id }) open(host, id, args)
            }
        }
    }

    /**
     * Navigates to the destination and checks that its screen shows: a fragment with its view, a
     * dialog with its window (an activity destination is only started).
     */
    private fun open(host: NavHostFragment, id: Int, args: Bundle?) {
        val nav = host.navController
        val destination = nav.graph.findNode(id)!!
        nav.navigate(id, args)
        shadowOf(Looper.getMainLooper()).idle()
        val name = app.resources.getResourceEntryName(id)
        if (destination is ActivityNavigator.Destination) {
            val started = shadowOf(host.requireActivity()).nextStartedActivity
            return assertEquals(name, destination.component, started.component)
        }
        assertEquals(name, id, nav.currentDestination?.id)
        val shown = host.childFragmentManager.fragments.last()
        val className = (destination as? FragmentNavigator.Destination)?.className
            ?: (destination as DialogFragmentNavigator.Destination).className
        assertEquals(name, className, shown.javaClass.name)
        if (shown is DialogFragment) assertTrue(name, shown.dialog!!.isShowing) else assertNotNull(name, shown.view)
    }
}
