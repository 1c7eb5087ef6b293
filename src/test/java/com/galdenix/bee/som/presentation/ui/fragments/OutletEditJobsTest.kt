package com.galdenix.bee.som.presentation.ui.fragments

import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing an outlet that the BC 3 salesperson made with the form: what he did not touch stays. */
@RunWith(RobolectricTestRunner::class)
class OutletEditJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own BC 3 session and
     * database.
     */
    private val session = BehindLicence().loggedInBc3()
    private val db = session.db
    private lateinit var main: MainScreens

    /**
     * Closes the activity scenario and stops the session; main must have been assigned by the test
     * before this runs.
     */
    @After
    fun stop() = main.close()

    /**
     * Reads the "sent" JSON of the latest outlet upload; after the edit this is the second upload,
     * because the test waits for a size of 2 first.
     */
    private fun sent() = session.bo.uploads("outlet").last()["sent"].asJsonObject

    @Test
    fun editingKeepsTheAddressPriceLevelAndPhotoThatWereNotTouched() {
        main = MainScreens(session)
        main.fabOutlet()
        main.at(R.id.newBpFragment)
        with(main.screen<CreateNewBpFragment>().binding) {
            // the company's defaults (taxed on sale) are drawn before the salesperson fills the form
            session.waitFor("price levels, regencies and defaults") { spPriceLvl.adapter?.count == 2 && actKota.adapter?.count ?: 0 > 0 && cbTax.isChecked }
            etNamaPemilik.setText("Bu Ratna")
            etNamaPerusahaan.setText("Toko Ratna")
            etNoTelp.setText("081299990001")
            actKota.setText("Kota Bandung")
            etAlamat.setText("Jl. Riau No. 5")
            // Index 1 of the two price levels that the wait confirmed; it is later stored and sent
            // as price level 2.
            spPriceLvl.setSelection(1)
            main.click(btnAddFoto)
            main.takePhoto()
            // One photo row shows that the camera result was taken into the form.
            session.waitFor("photo") { main.rows(bpRvImageList).size == 1 }
            main.click(btnSimpan)
        }
        main.at(R.id.tambahBpSuksesFragment)
        // Waiting for the creation upload here makes the later count of 2 prove that the edit was
        // uploaded too.
        session.waitFor("outlet uploaded") { session.bo.uploads("outlet").isNotEmpty() }
        main.click(main.screen<TambahBpSuksesFragment>().binding.btnTutup)
        main.at(R.id.berandaFragment)

        main.detailOf(main.outletsByName(), "Toko Ratna")
        main.menu(R.id.menu_edit)
        main.at(R.id.newBpFragment)
        with(main.screen<CreateNewBpFragment>().binding) {
            // The edit form is filled in after it appears; saving before the stored address and
            // regency show would not test that untouched fields are kept.
            session.waitFor("address and regency shown") { etAlamat.text.toString() == "Jl. Riau No. 5" && actKota.text.toString() == "Kota Bandung" }
            etNamaPemilik.setText("Bu Ratna Sari")
            main.click(btnSimpan)
        }
        main.at(R.id.detailBpFragment)
        session.waitFor("edit uploaded") { session.bo.uploads("outlet").size == 2 }

        session.io {
            val bp = db.bpDao.getBpByName("Toko Ratna")
            // The owner's name changed, while the price level chosen at creation (index 1, stored
            // as 2) is unchanged.
            assertEquals(listOf("Bu Ratna Sari", 2), listOf(bp.name, bp.prclvlId))
            assertEquals("Jl. Riau No. 5", db.bpAddrDao.getBpAddrByBp(bp.id!!).single().address)
            assertEquals(1, db.imageBpDao.getByBp(bp.id!!).size)
        }
        val addr = sent().getAsJsonArray("bpaddr")[0].asJsonObject
        // In the payload the owner's name travels as the first address's name, and the price level
        // is sent as the string "2".
        assertEquals(listOf("Bu Ratna Sari", "2", "Jl. Riau No. 5"), listOf(addr["name"].asString, sent()["pricelvl_id"].asString, addr["address"].asString))
    }
}
