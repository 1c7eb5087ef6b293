package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.DialogRadioListBinding
import com.galdenix.bee.som.databinding.ItemRadionButtonBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.galdenix.bee.som.presentation.ui.dialogs.AturDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListBranchDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListCashDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListGudangDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListSrepDialog
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.DataType
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings jobs from MainActivity behind the licence check, driven through the screens'
 * views against the back-office stand-in: general settings and adding a salesman.
 */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private val session = BehindLicence()
    private val app = session.app
    private val db = session.db

    @After
    fun stop() = session.stop()

    /** MainActivity at home, then general settings opened as the app opens it (with the given arguments). */
    private fun settings(block: (NavHostFragment) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                block(activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment)
            }
        }
    }

    private fun NavHostFragment.open(args: Bundle?): SettingUmumFragment {
        navController.navigate(R.id.settingUmumFragment, args)
        shadowOf(Looper.getMainLooper()).idle()
        return childFragmentManager.fragments.filterIsInstance<SettingUmumFragment>().last()
    }

    private inline fun <reified T : DialogFragment> NavHostFragment.shown(): T {
        var dialog: T? = null
        session.waitFor(T::class.java.simpleName) {
            dialog = childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }
            dialog != null
        }
        return dialog!!
    }

    /** Ticks the row of a RadioList dialog that shows the name, then saves. */
    private fun BaseDialogFragment<DialogRadioListBinding>.pick(name: String) {
        var row: TextView? = null
        session.waitFor("$name in the list") {
            row = binding.recyclerView.children.map { ItemRadionButtonBinding.bind(it).materialRadioButton }.firstOrNull { it.text == name }
            row != null
        }
        row!!.performClick()
        binding.btnSimpan.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun posted(type: String) = session.bo.uploads("usrset").lastOrNull { it.get("settype").asString == type }?.get("val")?.asInt

    /**
     * The back office holds no branch and no cash account for the user yet: both are picked from
     * their lists and posted as the user's settings, the warehouse picker opens at once when the
     * screen is opened for it; the receipt header and the reset of numbering are kept.
     */
    @Test
    fun generalSettingsPostsThePickedSettingsAndKeepsTheReceiptHeader() {
        val usr = session.bo.rows("usr").first { it.get("login").asString == BehindLicence.USER }.deepCopy()
        usr.getAsJsonObject("usrset").run { remove("Branch"); remove("Cash") }
        session.bo.putRow("usr", usr)
        session.loggedIn()
        settings { host ->
            val umum = host.open(null)
            umum.binding.clCabang.performClick()
            host.shown<RadioListBranchDialog>().pick("Cabang Semarang")
            session.waitFor("branch posted") { umum.binding.tvDetailCabang.text == "Cabang Semarang" }
            umum.binding.clKasPenjualan.performClick()
            host.shown<RadioListCashDialog>().pick("Kas Cabang Semarang")
            session.waitFor("cash account posted") { umum.binding.tvDetailKas.text == "Kas Cabang Semarang" }
            assertEquals(2, posted("Branch"))
            assertEquals(2, posted("Cash"))

            umum.binding.clAturHeader.performClick()
            host.shown<AturDialogBuilder>().binding.apply {
                txtInputEContent.setText("TOKO SINAR MAKMUR")
                btnSimpan.performClick()
            }
            umum.binding.swcHeader.performClick()
            umum.binding.swResetTrans.performClick()
            val prefs = BeePreferenceManager(app)
            session.waitFor("header kept") { session.io { prefs.notaPreferences.first() }.run { isHeader && header == "TOKO SINAR MAKMUR" } }
            assertTrue(session.io { prefs.sistemPreferences.first() }.isResetTrans)

            // opened for the warehouse (as the upload does for an unknown one) it shows that picker at once
            host.navController.popBackStack()
            host.open(bundleOf("type" to DataType.WH))
            host.shown<RadioListGudangDialog>().pick("Gudang Semarang")
            session.waitFor("warehouse posted") { posted("Wh") == 2 }
            val regNew = session.io { db.regNewDao.getRegNewList().first() }!!
            assertEquals(listOf(2, 2, 2), listOf(regNew.branchId, regNew.cashId, regNew.whId))
        }
    }

    /**
     * From the salesman picker (settings opened for the salesman), "Tambah Salesman" opens the
     * form; an empty name is refused and nothing is sent; a filled form is posted to the stand-in,
     * becomes the user's salesman and is listed afterwards.
     */
    @Test
    fun addSalesmanRefusesAnEmptyNameThenPostsAndListsTheNewSalesman() {
        session.loggedIn()
        settings { host ->
            host.open(bundleOf("type" to DataType.SALESMAN))
            host.shown<RadioListSrepDialog>().binding.lLtambahSales.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val form = host.childFragmentManager.fragments.filterIsInstance<TambahSrepFragment>().last()

            form.binding.btnSimpan.performClick()
            session.waitFor("refusal") { form.binding.tilNamaSales.error == "Nama sales tidak boleh kosong!" }
            assertEquals(listOf<JsonObject>(), session.bo.uploads("srep"))

            form.binding.etNamaSales.setText("Joko Susilo")
            form.binding.etNoHp.setText("081234567890")
            form.binding.etAlamat.setText("Jl. Braga 12")
            form.binding.btnSimpan.performClick()
            session.waitFor("back at settings") { host.navController.currentDestination?.id == R.id.settingUmumFragment }
            val sent = session.bo.uploads("srep").single()
            assertEquals("Joko Susilo", sent.getAsJsonObject("sent").get("name").asString)
            val id = sent.get("id").asInt
            assertEquals(id, posted("Srep"))
            assertEquals("Joko Susilo", session.io { db.srepDao.getSrepById(id) }?.name)
            assertEquals(id, session.io { db.regNewDao.getRegNewList().first() }!!.srepId)

            val umum = host.childFragmentManager.fragments.filterIsInstance<SettingUmumFragment>().last()
            session.waitFor("new salesman shown") { umum.binding.tvDetailSales.text == "Joko Susilo" }
        }
    }
}
