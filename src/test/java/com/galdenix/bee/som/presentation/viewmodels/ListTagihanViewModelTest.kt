/*
 * Exercises ListTagihanViewModel, built by Hilt from an InitialActivity, against a BackOffice
 * server on the BC 2 back end. start() gets the API key through postDB and writes the user and
 * register rows the bill screens read. The test waits for billList to succeed, toggles selections,
 * and posts payments, reading each outcome from eventChannel by polling while emptying the main
 * looper. It checks a refused payment and an accepted one, both in the server's bill rows and in
 * the local master and detail bill tables. stop() stops the server and clears the property and the
 * API key; BC_TYPE stays BC_2.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backoffice.BackOffice
import com.galdenix.bee.som.data.data_source.local.model.BillEntity
import com.galdenix.bee.som.data.data_source.local.model.MasterBillEntity
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.DBPost
import com.galdenix.bee.som.data.data_source.remote.utils.ApiSuccessResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.presentation.ui.activities.InitialActivity
import com.galdenix.bee.som.domain.mapper.RegNewDataMapper
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Open bills of the last month from the stand-in (BC 2), selected and paid through the view model
 * that the bill screens share.
 */
@RunWith(RobolectricTestRunner::class)
class ListTagihanViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<SOMApp>()
    private val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
    private lateinit var bo: BackOffice

    @Before
    fun start() {
        bo = BackOffice.start(0)
        System.setProperty("som.server", bo.url())
        // Set before the auth call and before the view model is made, so both use the BC 2
        // services.
        RetrofitClient.BC_TYPE = BCType.BC_2
        runBlocking(Dispatchers.IO) {
            val key = Api2Utils(RetrofitClient()).getAuthApiService().postDB(DBPost(USER, "sms_bandung")).first()
            RetrofitClient.API_KEY = (key as ApiSuccessResponse).body.dataDb.first().auth_key!!
            // what the master-data download leaves: the user and the user's settings
            db.usrDao.insertSingle(UsrDataMapper.fromDomainToDb(Usr(1, USER, true, "CMP", "key", 11, 2, "Andi Pratama")))
            // The register row's usrId 1 matches the user row's id 1 written just above.
            db.regNewDao.insertSingle(RegNewDataMapper.fromDomainToDb(RegNew(branchId = 1, whId = 1, cashId = 1, srepId = 1, usrId = 1)))
        }
    }

    @After
    fun stop() {
        bo.stop()
        System.clearProperty("som.server")
        RetrofitClient.API_KEY = ""
    }

    private fun count(table: String): Int = runBlocking(Dispatchers.IO) {
        db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }
    }

    /** The events the view model sends until one that ends the payment. */
    private fun ListTagihanViewModel.paymentEvents(): List<ListTagihanViewModel.UIEvent> {
        // This allows up to 400 rounds of 25 ms, about 10 s. Each ShowLoading is collected and
        // waiting goes on; the first event of any other kind ends the list. If nothing arrives,
        // the list is empty and the caller's last() throws.
        val events = mutableListOf<ListTagihanViewModel.UIEvent>()
        repeat(400) {
            // The check comes before the idle, so the list is returned one round after the ending
            // event was added.
            if (events.lastOrNull().let { it != null && it !is ListTagihanViewModel.UIEvent.ShowLoading }) return events
            shadowOf(Looper.getMainLooper()).idle()
            eventChannel.tryReceive().getOrNull()?.let(events::add)
            Thread.sleep(25)
        }
        return events
    }

    @Test
    fun openBillsAreSelectedAndPaid() {
        val host = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        val tagihan = ViewModelProvider(host)[ListTagihanViewModel::class.java]

        // Values are skipped until one has SUCCESS status; its data must not be null.
        val bills = runBlocking { tagihan.billList.first { it.status == Resource.Status.SUCCESS } }.data!!
        // the four unpaid bills of the last month (10, 5, 20 and 3 days old)
        assertEquals(listOf("9003", "9004", "9006", "9007"), bills.map { it.id.toString() }.sorted())
        // The select-all below picks 4, the count of these bills.
        tagihan.updateState(tagihan.state.copy(billList = bills))

        // Each call toggles: the first selects all 4 bills, the second clears them all.
        tagihan.onPilihSemuaClick()
        assertEquals(4, tagihan.selectedBillList.value.size)
        tagihan.onPilihSemuaClick()
        assertEquals(0, tagihan.selectedBillList.value.size)
        val bill = bills.first { it.id == 9003 }
        // onItemClick toggles one bill. Clicking 9004 twice leaves it unselected, so only 9003
        // remains.
        tagihan.onItemClick(bill)
        tagihan.onItemClick(bills.first { it.id == 9004 })
        tagihan.onItemClick(bills.first { it.id == 9004 })
        assertEquals(listOf(bill), tagihan.selectedBillList.value)

        // more than is owed is refused by the back office, and nothing is stored
        bill.paidBillAmt = bill.total.add(BigDecimal.ONE)
        // bill is the same object that the selection holds.
        tagihan.postBillPayPost()
        val refused = tagihan.paymentEvents().last()
        // Only the class is compared, so the error's contents are not checked.
        assertEquals(ListTagihanViewModel.UIEvent.ShowError::class, refused::class)
        // No master bill row means the refused payment wrote nothing locally.
        assertEquals(0, count(MasterBillEntity.TBL_NAME))

        bill.paidBillAmt = BigDecimal(10000)
        tagihan.postBillPayPost()
        assertEquals(ListTagihanViewModel.UIEvent.NavigateSukses, tagihan.paymentEvents().last())
        // The server's row for bill 9003 now records the paid amount of 10000.
        assertEquals(BigDecimal(10000), bo.rows("bill").first { it.get("id").asInt == 9003 }.get("paidamt").asBigDecimal)
        // One payment of one bill gives one master row and one detail row.
        assertEquals(1, count(MasterBillEntity.TBL_NAME))
        assertEquals(1, count(BillEntity.TBL_NAME))
    }

    private companion object {
        const val USER = "andi@sinarmakmur.example"
    }
}
