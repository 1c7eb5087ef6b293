/*
 * Checks the outlet check-in flow from the outlet's detail screen through MainScreens. MainScreens
 * is built with the position the phone reports, drives clicks and navigation, and supplies the
 * camera photo. The check-in dialog is found among the nav host's child fragments, and a photo is
 * taken before saving. The tests then read the stored check-in, its log entry and its coordinate.
 * A check-in made earlier the same day triggers two warnings, and a GPS fix that arrives during
 * the confirmation must not change the saved position.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.location.Location
import android.location.LocationManager
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.presentation.ui.dialogs.CheckinDialog
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Check-in at an outlet from its detail, at the phone's GPS position, with a photo from the camera
 * stand-in (the photo's file goes to MediaStore, which Robolectric does not hold, so its path is not
 * checked).
 */
@RunWith(RobolectricTestRunner::class)
class CheckinJobsTest {
    /**
     * Logged in when the instance is built, so every test starts with a session and the outlet row
     * can be read at once.
     */
    private val session = BehindLicence().loggedIn()
    private val db = session.db
    /**
     * Each test must assign main before it ends, because stop() closes it and would throw if it
     * were never set.
     */
    private lateinit var main: MainScreens
    private val berkah = session.io { db.bpDao.getBpByName("Toko Berkah") }

    @After
    fun stop() = main.close()

    /** Detail → Check In: the check-in dialog of the outlet, with a photo. */
    private fun checkinDialog(): CheckinDialog {
        // The position MainScreens is given is the one the saved check-in must carry:
        // "-6.90872,107.60691", latitude first.
        main = MainScreens(session, -6.90872, 107.60691)
        main.click(main.detailOf(main.outletsByName(), "Toko Berkah").binding.detailbpBtnCheckin)
        return openedDialog()
    }

    private fun openedDialog(): CheckinDialog {
        main.at(R.id.checkinFragment)
        var dialog: CheckinDialog? = null
        session.waitFor("check-in dialog") {
            // Only a dialog that is actually showing is taken, so an instance that is still
            // attached but not visible is skipped.
            dialog = main.host.childFragmentManager.fragments.filterIsInstance<CheckinDialog>().firstOrNull { it.dialog?.isShowing == true }
            dialog != null
        }
        assertEquals("Toko Berkah", dialog!!.binding.tvNamaCompany.text)
        // The camera area is clicked before takePhoto, so the photo reaches this dialog and
        // iVOutlet gets a drawable.
        main.click(dialog!!.binding.dialogcheckinLlCamera)
        main.takePhoto()
        return dialog!!
    }

    @Test
    fun checkinIsSavedWithGpsPhotoAndLogEntry() {
        val dialog = checkinDialog()
        assertNotNull(dialog.binding.iVOutlet.drawable)
        main.click(dialog.binding.btnCheckin)
        main.at(R.id.checkinSuksesFragment)
        session.io {
            val checkin = db.checkinDao.getCheckinByBp(berkah.id!!).single()
            assertEquals("-6.90872,107.60691", checkin.coordinate)
            // Exactly one log entry, CHECKIN, must be written for the outlet alongside the
            // check-in row.
            assertEquals(listOf("CHECKIN"), db.logdDao.getLogdByBp(berkah.id!!).map { it.logcode })
        }
        main.click(main.screen<CheckinSuksesFragment>().binding.btnTutup)
        main.at(R.id.berandaFragment)
        // Back on the home screen the check-in counter must show 1.
        session.waitFor("check-in counted") { main.screen<BerandaFragment>().binding.tvJmlCheckin.text == "1" }
    }

    /** After a check-in earlier today, the detail and the dialog each warn before a second one is saved. */
    @Test
    fun aSecondCheckinTheSameDayIsWarned() {
        // Seeds an earlier check-in at the same position through the app's use case, so the
        // detail's warning appears on the next attempt.
        session.io { EntryPoints.get(session.app, DomainEntryPoint::class.java).addCheckinUseCase()(berkah.id!!, -6.90872, 107.60691, "", "CHECKIN", "") }
        main = MainScreens(session, -6.90872, 107.60691)
        main.click(main.detailOf(main.outletsByName(), "Toko Berkah").binding.detailbpBtnCheckin)
        // The detail warns first, and confirming its primary button goes on to the check-in
        // dialog.
        main.click(main.dialogWith("Anda Sudah Check In Disini").dialog!!.findViewById(R.id.btnPrimary)!!)
        main.click(openedDialog().binding.btnCheckin)
        // Saving warns again from the dialog, and only its confirmation stores the second row,
        // giving two check-ins in all.
        main.click(main.dialogWith("Anda sudah check in di outlet ini.").dialog!!.findViewById(R.id.btnPrimary)!!)
        main.at(R.id.checkinSuksesFragment)
        assertEquals(2, session.io { db.checkinDao.getCheckinByBp(berkah.id!!).size })
    }

    /** A fix that arrives while the second check-in is being confirmed does not move it. */
    @Test
    fun aSecondCheckinKeepsThePositionOfItsDialog() {
        session.io { EntryPoints.get(session.app, DomainEntryPoint::class.java).addCheckinUseCase()(berkah.id!!, -6.90872, 107.60691, "", "CHECKIN", "") }
        main = MainScreens(session, -6.90872, 107.60691)
        main.click(main.detailOf(main.outletsByName(), "Toko Berkah").binding.detailbpBtnCheckin)
        main.click(main.dialogWith("Anda Sudah Check In Disini").dialog!!.findViewById(R.id.btnPrimary)!!)
        main.click(openedDialog().binding.btnCheckin)
        // A fix some distance away, stamped a minute ahead, arrives after the save was pressed and
        // before the warning is confirmed.
        shadowOf(session.app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.92147
            longitude = 107.61070
            time = System.currentTimeMillis() + 60_000
        })
        // Lets the new fix be delivered before the confirmation click.
        main.idle()
        main.click(main.dialogWith("Anda sudah check in di outlet ini.").dialog!!.findViewById(R.id.btnPrimary)!!)
        main.at(R.id.checkinSuksesFragment)
        session.waitFor("second check-in") { session.io { db.checkinDao.getCheckinByBp(berkah.id!!).size } == 2 }
        // Both rows must keep the first position, so the late fix has not been used for the second
        // check-in.
        assertEquals(listOf("-6.90872,107.60691", "-6.90872,107.60691"), session.io { db.checkinDao.getCheckinByBp(berkah.id!!).map { it.coordinate } })
    }
}
