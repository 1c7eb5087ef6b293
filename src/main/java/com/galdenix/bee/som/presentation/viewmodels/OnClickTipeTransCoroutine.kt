/*
 * Handles a tap on a transaction type. It maps the tapped label to a TipeTransaksi and stores it
 * in the view model state. It then either sends a navigation event carrying that type, shows a
 * dialog through the view model, or hands off to the outlet handler.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.content.Context
import android.os.Bundle
import com.galdenix.bee.som.R
import com.galdenix.bee.som.presentation.model.TipeTransaksi

class OnClickTipeTransCoroutine(
    private val data: String,
    private val context: Context,
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke(){
        // Labels are matched against string resources, and a label that matches none of them falls
        // back to ORDER.
        val transaksi  = when(data){
            context.getString(R.string.penjualan) -> {
                TipeTransaksi.SALE
            }
            context.getString(R.string.order) -> {
                TipeTransaksi.ORDER
            }
            context.getString(R.string.outlet) -> {
                TipeTransaksi.OUTLET
            }
            else -> TipeTransaksi.ORDER
        }

        // State is updated before any check, so the chosen type stays stored even when access is
        // denied.
        viewModel.updateState(viewModel.state.copy(
            tipeTrans = transaksi
        ))

        val bundle = Bundle()
        // The navigation event carries the type under the key tipeTrans.
        bundle.putSerializable("tipeTrans", transaksi)

        when(transaksi){
            TipeTransaksi.SALE -> {
                // The salesman check comes before the access right. Without a salesman,
                // validateSrep shows the salesman dialog; without the right, the access dialog
                // shows.
                if (viewModel.validateSrep()) if (viewModel.state.acsNewSale) {
                    viewModel.eventChannel.send(
                        MainViewModel.UIEvent.NavigateToTrans(bundle)
                    )
                } else {
                    viewModel.showDialogHakAkses()
                }
            }
            TipeTransaksi.ORDER -> {
                // ORDER uses the same checks as SALE, but tests the acsNewSo right instead.
                if (viewModel.validateSrep()) if (viewModel.state.acsNewSo) {
                    viewModel.eventChannel.send(
                        MainViewModel.UIEvent.NavigateToTrans(bundle)
                    )
                } else {
                    viewModel.showDialogHakAkses()
                }
            }
            // OUTLET skips the salesman and access checks and sends no bundle.
            TipeTransaksi.OUTLET -> {
                viewModel.onClickOutlet()
            }
            else ->{

            }
        }
    }
}
