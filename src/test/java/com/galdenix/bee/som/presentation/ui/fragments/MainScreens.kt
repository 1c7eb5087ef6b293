package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** MainActivity opened behind the licence (tests only): its screens as a salesperson sees them. */
class MainScreens(val session: BehindLicence) {
    val scenario: ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)
    lateinit var activity: MainActivity

    init {
        scenario.onActivity { activity = it }
        idle()
    }

    val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
    val nav get() = host.navController

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen now shown in the main host. */
    inline fun <reified F : Fragment> screen(): F {
        idle()
        return host.childFragmentManager.fragments.last() as F
    }

    /** Waits until the destination is shown and no crash happened on the way. */
    fun at(id: Int) {
        session.waitFor(activity.resources.getResourceEntryName(id)) { nav.currentDestination?.id == id }
        assertEquals(listOf<Throwable>(), session.crashes)
    }

    fun click(view: View) {
        assertEquals(true, view.performClick())
        idle()
    }

    /** The dialog (of any fragment manager) now showing, whose texts contain the text. */
    fun dialogWith(text: String): DialogFragment {
        var found: DialogFragment? = null
        session.waitFor("dialog with \"$text\"") {
            found = dialogs(activity.supportFragmentManager).lastOrNull { d ->
                d.dialog?.isShowing == true && texts(d.dialog!!.window!!.decorView).any { it.contains(text) }
            }
            found != null
        }
        return found!!
    }

    private fun dialogs(fm: androidx.fragment.app.FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { dialogs(it.childFragmentManager) + listOfNotNull(it as? DialogFragment) }

    /** Clicks the row of a list whose texts contain the text. */
    fun clickRow(list: RecyclerView, text: String) {
        session.waitFor("row \"$text\"") { rows(list).any { row -> texts(row).any { it.contains(text) } } }
        click(rows(list).first { row -> texts(row).any { it.contains(text) } })
    }

    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun back() {
        nav.popBackStack()
        idle()
    }

    fun close() {
        scenario.close()
        session.stop()
    }

    companion object {
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
