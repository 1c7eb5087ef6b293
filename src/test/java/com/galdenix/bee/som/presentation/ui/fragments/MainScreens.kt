package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.view.MenuItem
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
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.BpDataMapper
import com.galdenix.bee.som.domain.mapper.ItemDataMapper
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.galdenix.bee.som.presentation.ui.dialogs.TipeTransDialog
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity opened behind the licence (tests only): its screens as a salesperson sees them. The
 * phone's GPS stands at the given place (Robolectric's location shadow).
 */
class MainScreens(val session: BehindLicence, lat: Double = -6.2, lng: Double = 106.8) {
    init {
        shadowOf(session.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val gps = session.app.getSystemService(LocationManager::class.java)
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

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

    /** FAB → Outlet, as a salesperson starts a new outlet. */
    fun fabOutlet() {
        click(activity.binding.fab)
        clickRow(activity.supportFragmentManager.fragments.filterIsInstance<TipeTransDialog>().single().binding.recyclerViewTipe, "Outlet")
    }

    /** Lainnya → Outlet: the page of outlets by name. */
    fun outletsByName(): ListBpByNameFragment {
        click(activity.findViewById<View>(R.id.lainnyaFragment)!!)
        click(screen<LainnyaFragment>().binding!!.clOutlet)
        at(R.id.listBpFragment)
        var page: ListBpByNameFragment? = null
        session.waitFor("outlets by name") {
            page = screen<ListBpFragment>().childFragmentManager.fragments.filterIsInstance<ListBpByNameFragment>().firstOrNull()
            page?.view != null && rows(page!!.binding.rvBpName).size > 5
        }
        return page!!
    }

    fun detailOf(page: ListBpByNameFragment, name: String): DetailBpFragment {
        clickRow(page.binding.rvBpName, name)
        at(R.id.detailBpFragment)
        return screen()
    }

    /** The camera stand-in: answers the app's picture request with a small image. */
    fun takePhoto() {
        idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(30, 120, 200)) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        idle()
    }

    /** The toolbar's item of the screen's options menu (the menu is built on the next frame). */
    fun menuItem(id: Int): MenuItem {
        session.waitFor("menu item ${activity.resources.getResourceEntryName(id)}") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.binding.toolbar.menu.findItem(id) != null
        }
        return activity.binding.toolbar.menu.findItem(id)
    }

    /** Chooses the item (the screens' handlers answer false, so what it does is checked after). */
    fun menu(id: Int) {
        activity.binding.toolbar.menu.performIdentifierAction(menuItem(id).itemId, 0)
        idle()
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

/** An order for the outlet of today, as the order job submits it (one line of the first item). */
fun BehindLicence.order(outlet: String, qty: Int = 1) = io {
    val item = ItemDataMapper.fromDbToDomain(db.itemDao.getActiveItemList().first())
    val bp = BpDataMapper.fromDbToDomain(db.bpDao.getBpByName(outlet))
    val total = BigDecimal(5000 * qty)
    val line = Sod(itemId = item.id, itemCode = item.code, name = item.name, qty = BigDecimal(qty), listPrice = BigDecimal(5000),
        disc = BigDecimal.ZERO, tax = BigDecimal.ZERO, discExp = "", discAmt = BigDecimal.ZERO, disc2Amt = BigDecimal.ZERO,
        taxAmt = BigDecimal.ZERO, basePrice = BigDecimal(5000), taxableAmt = total, subtotal = total,
        soId = 0, dno = 0, totalDiscAmt = BigDecimal.ZERO, totalDisc2Amt = BigDecimal.ZERO, totalTaxAmt = BigDecimal.ZERO,
        dNotes = "", crcId = 1, unitId = null, conv = null, pid = null, taxCode = null)
    EntryPoints.get(app, DomainEntryPoint::class.java).submitOrderUseCase()(
        Master(bpId = bp.id!!, bpName = bp.cmpName, termType = "C", total = total).toSo(), listOf(line), -6.9, 107.6, false)
}

