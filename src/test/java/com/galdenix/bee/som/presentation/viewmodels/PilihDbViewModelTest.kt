/*
 * Drives PilihDbViewModel, made by Hilt from an InitialActivity, through the BC 3 login and
 * database choice against a BackOffice server. login() and doValidateCreds() start requests whose
 * results arrive as LiveData. result() observes the LiveData and runs the main looper until a
 * value that is not loading arrives. The test then reads the saved credentials through
 * BeePreferenceManager. Choosing a second database must raise the confirm-delete event on
 * eventChannel. stop() clears preferences and resets RetrofitClient's API key, refresh token and
 * back-end type, which are static.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backoffice.BackOffice
import com.galdenix.bee.som.clearPreferences
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.presentation.ui.activities.InitialActivity
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.SOMApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Choosing the company database (BC 3) against the stand-in: the user's databases are listed, the
 * chosen one's session is stored, and the licence request is refused as the stand-in refuses it.
 */
@RunWith(RobolectricTestRunner::class)
class PilihDbViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<SOMApp>()
    private lateinit var bo: BackOffice

    @Before
    fun start() {
        bo = BackOffice.start(0)
        System.setProperty("som.server", bo.url())
    }

    @After
    fun stop() {
        clearPreferences(app)
        bo.stop()
        System.clearProperty("som.server")
        RetrofitClient.API_KEY = ""
        RetrofitClient.REFRESH_TOKEN = ""
        RetrofitClient.BC_TYPE = BCType.BC_2
    }

    /** The first value that is no longer loading, the main looper run until it comes. */
    private fun <T> LiveData<Resource<T>>.result(): Resource<T> {
        // Only values whose status is not LOADING are kept. After 400 rounds of 25 ms, about 10 s,
        // with none, the test fails with "no result".
        var result: Resource<T>? = null
        observeForever { if (it.status != Resource.Status.LOADING) result = it }
        repeat(400) {
            if (result != null) return result!!
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        throw AssertionError("no result")
    }

    @Test
    fun bc3DatabaseSessionIsStoredAndTheLicenceRefused() {
        val host = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        val pilihDb = ViewModelProvider(host)[PilihDbViewModel::class.java]
        // the login screen that the activity opens sets its default back end
        RetrofitClient.BC_TYPE = BCType.BC_3
        // The email and password are written straight into the state before login() is called.
        pilihDb.state.inputEmail = USER
        pilihDb.state.inputPassword = PASSWORD

        pilihDb.login()
        // The first data is the Resource's payload; the second is the response body's data, which
        // holds listdb.
        val databases = pilihDb.observeLoginResponse().result().data!!.data!!.listdb
        val chosen = databases.first { it.status == "ACTIVE" }
        pilihDb.doValidateCreds(chosen)

        val licence = pilihDb.observeLicenseBC3().result()
        assertEquals(Resource.Status.SUCCESS, licence.status)
        // The call itself succeeds, but the body carries status false and code 10002, and
        // isLicenseLoaded stays false.
        assertFalse(licence.data!!.status)
        assertEquals(10002, licence.data!!.code)
        assertFalse(pilihDb.isLicenseLoaded)
        // A fresh manager reads the same stored credentials the view model wrote.
        val creds = runBlocking(Dispatchers.IO) { BeePreferenceManager(app).getCredsPreferences().first() }
        assertEquals(chosen.dbName, creds.dbName)
        assertEquals(RetrofitClient.API_KEY, creds.apiKey)

        // the device now holds that database's data, so another one is chosen only after confirming
        val other = databases.first { it.dbName != chosen.dbName }
        // The second choice uses a database whose name differs from the one just stored.
        pilihDb.doValidateCreds(other)
        var confirm: PilihDbViewModel.UIEvent? = null
        repeat(400) {
            if (confirm != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            // Events of any other kind are taken from the channel and dropped; only the confirm
            // dialog ends the wait.
            confirm = pilihDb.eventChannel.tryReceive().getOrNull()?.takeIf { it is PilihDbViewModel.UIEvent.ShowConfirmDeleteDataDialog }
            Thread.sleep(25)
        }
        assertEquals(PilihDbViewModel.UIEvent.ShowConfirmDeleteDataDialog(other), confirm)
    }

    private companion object {
        const val USER = "budi@sinarmakmur.example"
        const val PASSWORD = "Sales#2024"
    }
}
