/*
 * Sends the matching request event on the view model's channel: RequestAturGudang for WH,
 * RequestAturSales for SALESMAN, and nothing for any other type.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import com.galdenix.bee.som.presentation.viewmodels.SettingUmumViewModel
import com.galdenix.bee.som.utils.DataType

suspend fun SettingUmumFragment.typeReload(type: DataType){
    when (type){
        // send suspends while the channel cannot accept the event.
        DataType.WH -> viewModel.eventChannel.send(SettingUmumViewModel.UIEvent.RequestAturGudang)
        DataType.SALESMAN -> viewModel.eventChannel.send(SettingUmumViewModel.UIEvent.RequestAturSales)
        else -> {}
    }
}
