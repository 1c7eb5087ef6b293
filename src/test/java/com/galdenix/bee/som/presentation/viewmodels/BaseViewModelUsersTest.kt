package com.galdenix.bee.som.presentation.viewmodels

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's view models that build today, driven through their BaseViewModel: the discovered
 * printer list reaches the screen through viewStates() once per address, and a help-menu click
 * reaches it through event.
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelUsersTest {

    @Test
    fun stateAndEventReachTheScreen() = runBlocking {
        val printers = DiscoverPrinterViewModel()
        printers.addDiscoverPrint("P25", "00:11:22:33:44:55")
        printers.addDiscoverPrint(null, "00:11:22:33:44:55")
        printers.addDiscoverPrint(null, "66:77:88:99:AA:BB")
        val devices = printers.viewStates().first()!!.deviceList
        assertEquals(listOf("00:11:22:33:44:55", "66:77:88:99:AA:BB"), devices.map { it.address })
        assertEquals(listOf("P25", ""), devices.map { it.nama })

        val help = SettingBantuanViewModel()
        help.onClickImportDb()
        assertEquals(SettingBantuanViewModel.UIEvent.RequestImportDb, help.event.first())
    }
}
