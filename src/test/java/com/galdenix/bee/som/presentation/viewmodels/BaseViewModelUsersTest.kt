package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.galdenix.bee.som.clearPreferences
import com.galdenix.bee.som.presentation.ui.activities.InitialActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's view models made by Hilt's view-model factory of the app's first activity, one of each base
 * style: a state (the discovered printers), events only (the upload screen) and messages (the
 * void dialog).
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelUsersTest {

    private val viewModels =
        ViewModelProvider(Robolectric.buildActivity(InitialActivity::class.java).setup().get())

    /** The login screen saves its default back end; that write ends before the looper is emptied. */
    @After
    fun stop() = clearPreferences(ApplicationProvider.getApplicationContext())

    @Test
    fun stateEventAndMessageReachTheScreen() = runBlocking {
        val printers = viewModels[DiscoverPrinterViewModel::class.java]
        printers.addDiscoverPrint("P25", "00:11:22:33:44:55")
        printers.addDiscoverPrint(null, "00:11:22:33:44:55")
        printers.addDiscoverPrint(null, "66:77:88:99:AA:BB")
        val devices = printers.viewStates().first()!!.deviceList
        assertEquals(listOf("00:11:22:33:44:55", "66:77:88:99:AA:BB"), devices.map { it.address })
        assertEquals(listOf("P25", ""), devices.map { it.nama })

        val upload = viewModels[UploadDataViewModel::class.java]
        upload.onClickUpload(false)
        assertEquals(UploadDataViewModel.UIEvent.RequestUpload(false), upload.event.first())

        // The void reason is checked before anything else: first that there is one, then its length.
        val hapus = viewModels[HapusTransaksiViewModel::class.java]
        hapus.onClickHapus()
        assertEquals("Alasan hapus wajib diisi!", hapus.msg.first())
        hapus.updateState(hapus.state.copy(alasan = "typo"))
        hapus.onClickHapus()
        assertEquals("Alasan harus terdiri dari minimal 5 karakter!", hapus.msg.first())
    }
}
