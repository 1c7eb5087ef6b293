/*
 * Drives the outlet jobs through MainScreens on the outlets of the logged-in session: listing and
 * filtering by owner, the map page's coordinate list, new outlets recommended near the GPS,
 * creating, refusing a known phone, editing and deleting. A test that needs different data changes
 * the database through session.io before building MainScreens, which launches MainActivity, so the
 * screens read the change from the start. The counts asserted (21 listed, 20 with a location) rest
 * on the downloaded data.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.presentation.ui.dialogs.FilterBpDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RekomBpDialog
import com.galdenix.bee.som.presentation.ui.fragments.MainScreens.Companion.texts
import com.galdenix.bee.som.presentation.viewmodels.ListBpViewModel
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The outlet jobs from MainActivity behind the licence, on the outlets that the download brought. */
@RunWith(RobolectricTestRunner::class)
class OutletJobsTest {
    private val session = BehindLicence().loggedIn()
    private val db = session.db
    private lateinit var main: MainScreens

    @After
    fun stop() = main.close()

    /**
     * Company names of the laid-out rows; a row without that TextView is skipped.
     */
    private fun names(list: RecyclerView) = main.rows(list).mapNotNull { it.findViewById<TextView>(R.id.tvNamaPerusahaan)?.text?.toString() }

    @Test
    fun outletsByNameAreFilteredByOwnerAndOpenTheirDetail() {
        main = MainScreens(session)
        val list = main.outletsByName().binding.rvBpName
        // On opening, the list holds 21 outlets and Toko Sentosa is not among them.
        assertEquals(21, names(list).size)
        assertFalse("Toko Sentosa" in names(list))

        main.menu(R.id.menu_filter)
        val filter = main.dialogWith("Filter") as FilterBpDialog
        // Calls the dropdown's listener directly with position 1 (no adapter view or row view),
        // then types the owner's name to filter by.
        filter.binding.actFilter.onItemClickListener.onItemClick(null, null, 1, 1L)
        filter.binding.etNama.setText("Siti")
        main.click(filter.binding.btnSimpan)
        // The filter leaves exactly one row, the outlet whose owner matches "Siti".
        session.waitFor("owner's outlet") { names(list) == listOf("Warung Bu Siti") }

        main.clickRow(list, "Warung Bu Siti")
        main.at(R.id.detailBpFragment)
        val detail = main.screen<DetailBpFragment>().binding
        assertEquals("Warung Bu Siti", detail.detailbpTvNamaPerusahaan.text)
        assertEquals("081220009422", detail.detailbpTvNoHp.text)
        assertEquals("Jl. Pasteur No. 16", detail.detailbpTvAlamat.text)
    }

    /**
     * The map tab shows the map page over the outlets that have a location (the page puts one
     * marker for each on the map once it is ready; Robolectric has no map renderer, so its list is read).
     */
    @Test
    fun mapPageShowsTheOutletsThatHaveALocation() {
        // The coordinate is cleared before the activity starts, so the map page's list is built
        // without it.
        session.io { db.bpDao.update(db.bpDao.getBpByName("Toko Makmur").apply { coordinate = null }) }
        main = MainScreens(session)
        main.outletsByName()
        val list = main.screen<ListBpFragment>()
        list.binding.tabLayout.getTabAt(1)!!.select()
        var map: ListBpByMapFragment? = null
        session.waitFor("map page") {
            map = list.childFragmentManager.fragments.filterIsInstance<ListBpByMapFragment>().firstOrNull()
            map?.view?.findViewById<View>(R.id.viewbpmap_flMap) != null
        }
        // Collects the first coordinate list of the activity-scoped ListBpViewModel. The 20
        // entries are the outlets that still have a location once Toko Makmur's was cleared.
        val markers = session.io { ViewModelProvider(main.activity)[ListBpViewModel::class.java].bpCoordinateList.first() }.map { it.cmpName }
        assertEquals(20, markers.size)
        assertFalse("Toko Makmur" in markers)
    }

    /**
     * Toko Berkah was made on this phone (a new outlet); standing there, FAB → Outlet recommends
     * the new outlets within 50 m, and one opens its detail.
     */
    @Test
    fun newOutletsNearTheGpsPositionAreRecommended() {
        // Only an outlet flagged as new is a candidate; the GPS is then placed at the position
        // passed to MainScreens.
        session.io { db.bpDao.update(db.bpDao.getBpByName("Toko Berkah").apply { isNew = true }) }
        main = MainScreens(session, -6.90872, 107.60691)
        main.fabOutlet()
        // Near a new outlet, FAB → Outlet lands on the recommendation dialog instead of the form
        // that opens in the other tests.
        main.at(R.id.rekomBpDialog)
        // The dialog belongs to the nav host's child fragment manager, not the activity's.
        val rekom = main.host.childFragmentManager.fragments.filterIsInstance<RekomBpDialog>().single()
        session.waitFor("recommended outlets") { main.rows(rekom.binding.rvRekomOutlet).isNotEmpty() }
        assertEquals(listOf("Toko Berkah"), names(rekom.binding.rvRekomOutlet))
        main.clickRow(rekom.binding.rvRekomOutlet, "Toko Berkah")
        main.at(R.id.detailBpFragment)
    }

    /**
     * Far from any outlet, FAB → Outlet opens the form; the outlet is saved with its account,
     * address, type, contact, photo and a log entry, the success screen follows, and home then
     * counts it and lists it among the new outlets of the period.
     */
    @Test
    fun newOutletIsSavedWithItsRowsAndListedAmongNewOutlets() {
        main = MainScreens(session)
        main.fabOutlet()
        main.at(R.id.newBpFragment)
        val form = main.screen<CreateNewBpFragment>()
        with(form.binding) {
            // the form is filled in once the price levels and the company's defaults (taxed on sale) are shown
            session.waitFor("price levels and defaults") { spPriceLvl.adapter?.count == 2 && cbTax.isChecked }
            etNamaPemilik.setText("Bu Ratna")
            etNamaPerusahaan.setText("Toko Ratna")
            etNoTelp.setText("081299990001")
            etEmail.setText("ratna@contoh.example")
            actKota.setText("Kota Bandung")
            etAlamat.setText("Jl. Riau No. 5")
            // a place picked on the map for which no address is known leaves the typed address and city
            main.click(llMaps)
            main.click(btnPilihLokasi)
            spPriceLvl.setSelection(1)
            // Payment term at index 1 is stored as sale term type "R" on the default account.
            spTerm.setSelection(1)
            cbTaxInc.performClick()
            main.click(btnAddFoto)
            main.takePhoto()
            session.waitFor("photo") { main.rows(bpRvImageList).size == 1 }
            main.click(btnSimpan)
        }
        main.at(R.id.tambahBpSuksesFragment)

        session.io {
            val bp = db.bpDao.getBpByName("Toko Ratna")
            // Price level 2 comes from index 1; isNew marks an outlet made on this phone.
            assertEquals(listOf("Bu Ratna", 2, true, true, true), listOf(bp.name, bp.prclvlId, bp.saleTaxed, bp.saleTaxinc, bp.isNew))
            val addr = db.bpAddrDao.getBpAddrByBp(bp.id!!).single()
            // The city code is the one stored for the regency typed in actKota; it stays because
            // the map pick had no address.
            assertEquals(listOf("081299990001", "ratna@contoh.example", "Jl. Riau No. 5", "3273"), listOf(addr.phone, addr.email, addr.address, addr.cityCode))
            assertEquals("R", db.bpAccDao.getDefaultBpAccByBp(bp.id!!).single().saleTermType)
            assertNotNull(db.bpBpTypeDao.getBpBpTypeByBp(bp.id!!))
            assertEquals("Bu Ratna", db.bpContDao.getBpContByBp(bp.id!!)!!.name)
            assertEquals(1, db.imageBpDao.getByBp(bp.id!!).size)
            // Saving writes exactly one log entry for the outlet.
            assertEquals(1, db.logdDao.getLogdByBp(bp.id!!).size)
        }

        main.click(main.screen<TambahBpSuksesFragment>().binding.btnTutup)
        main.at(R.id.berandaFragment)
        val beranda = main.screen<BerandaFragment>()
        // Home counts only the outlet just made, since no downloaded outlet is flagged new in this
        // test.
        session.waitFor("new outlet counted") { beranda.binding.tvJmlOutlet2.text == "1" }
        main.click(beranda.binding.llOutlet)
        main.at(R.id.viewNewBpFragment)
        val newOutlets = main.screen<ViewNewBpFragment>().binding.rvNewBpName
        session.waitFor("new outlets") { names(newOutlets) == listOf("Toko Ratna") }
        (main.menuItem(R.id.menu_search).actionView as SearchView).setQuery("Berkah", false)
        session.waitFor("no new outlet named so") { names(newOutlets).isEmpty() }
    }

    @Test
    fun aPhoneAlreadyRegisteredIsReported() {
        main = MainScreens(session)
        main.fabOutlet()
        main.at(R.id.newBpFragment)
        with(main.screen<CreateNewBpFragment>().binding) {
            etNamaPemilik.setText("Pak Dedi")
            etNamaPerusahaan.setText("Toko Dedi")
            // This phone number is expected to belong to an outlet already stored; the refusal
            // dialog names Toko Berkah or its owner.
            etNoTelp.setText("081220004711")
            actKota.setText("Kota Bandung")
            etAlamat.setText("Jl. Braga No. 2")
            main.click(btnSimpan)
        }
        assertTrue(texts(main.dialogWith("Outlet Sudah Terdaftar").dialog!!.window!!.decorView).any { it.contains("Toko Berkah") || it.contains("Pemilik Berkah") })
        // After the refusal, no outlet under the typed name was saved.
        assertNull(session.io { db.bpDao.getBpByName("Toko Dedi") })
    }

    @Test
    fun anOutletIsEditedFromItsDetail() {
        main = MainScreens(session)
        main.detailOf(main.outletsByName(), "Toko Lancar")
        main.menu(R.id.menu_edit)
        main.at(R.id.newBpFragment)
        with(main.screen<CreateNewBpFragment>().binding) {
            // The edit form opens filled with the stored company name.
            assertEquals("Toko Lancar", etNamaPerusahaan.text.toString())
            etNamaPerusahaan.setText("Toko Lancar Jaya")
            etNamaPemilik.setText("Pak Lancar")
            main.click(btnSimpan)
        }
        main.at(R.id.detailBpFragment)
        assertEquals("Toko Lancar Jaya", main.screen<DetailBpFragment>().binding.detailbpTvNamaPerusahaan.text)
        assertEquals("Pak Lancar", main.screen<DetailBpFragment>().binding.detailbpTvNamaCust.text)
        // The row is found under its new name, carrying the new owner.
        assertEquals("Pak Lancar", session.io { db.bpDao.getBpByName("Toko Lancar Jaya") }.name)
    }

    /** An outlet without transactions is deleted; one with an order is refused. */
    @Test
    fun onlyAnOutletWithoutTransactionsIsDeleted() {
        // An order is placed before launch, so Toko Abadi has a transaction while Kios Amanah has
        // none.
        session.order("Toko Abadi")
        main = MainScreens(session)
        val page = main.outletsByName()
        main.detailOf(page, "Kios Amanah")
        main.menu(R.id.menu_delete)
        // The confirm dialog's primary button carries out the delete.
        main.click(main.dialogWith("Hapus Outlet").dialog!!.findViewById(R.id.btnPrimary)!!)
        // A successful delete returns to the outlet list.
        main.at(R.id.listBpFragment)
        assertNull(session.io { db.bpDao.getBpByName("Kios Amanah") })

        // The same list page object is reused for the second outlet.
        main.detailOf(page, "Toko Abadi")
        main.menu(R.id.menu_delete)
        main.click(main.dialogWith("Hapus Outlet").dialog!!.findViewById(R.id.btnPrimary)!!)
        // For an outlet with an order, confirming shows a refusal dialog instead of deleting.
        main.dialogWith("tidak dapat dihapus")
        assertNotNull(session.io { db.bpDao.getBpByName("Toko Abadi") })
    }
}
