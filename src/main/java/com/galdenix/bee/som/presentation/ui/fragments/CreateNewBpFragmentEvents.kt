/*
 * Turns each UI event from the create/edit outlet view model into a screen reaction. Reactions
 * include navigating after a save, showing error, no-internet and choice dialogs, toggling the
 * loading dialog, switching between the form and map panels, and filling the address from the
 * chosen coordinate. Events are handled one at a time in emission order, so a slow branch such as
 * the address lookup holds back the events after it. Some dialog buttons call back into the view
 * model, so a dialog can restart the save or add flow.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.presentation.states.TambahBpState
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.NoInternetDialogBuilder
import com.galdenix.bee.som.presentation.viewmodels.TambahBpViewModel
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.showSnackbar
import com.galdenix.bee.som.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Must be called from a coroutine and only returns when the event flow completes; the fragment
 * must be attached whenever an event arrives, because branches use binding, requireContext,
 * requireActivity and the nav controller.
 */
internal suspend fun CreateNewBpFragment.collectEvents() {

    viewModel.event.collect { event ->
        when(event){

            is TambahBpViewModel.UIEvent.OnSaveSucces -> {
                // An edit opens the detail screen with the edit flag passed on, while a new outlet
                // opens the success screen; only the edit path shows a snackbar.
                if (event.isEdit) {
                    binding.root.showSnackbar("Outlet berhasil diedit")
                    val action = CreateNewBpFragmentDirections.actionNewBpFragmentToDetailBpFragment(event.bp, event.isEdit)
                    findNavController().navigate(action)
                }
                else{
                    val action = CreateNewBpFragmentDirections.actionNewBpFragmentToTambahBpSuksesFragment(event.bp)
                    findNavController().navigate(action)
                }
            }

            is TambahBpViewModel.UIEvent.ShowError -> {
                ErrorDialogBuilder(event.msg).show(parentFragmentManager, "")
            }

            is TambahBpViewModel.UIEvent.ShowLoading -> {
                // One event type both opens and closes the shared loading dialog, chosen by
                // isShow.
                if(event.isShow){
                    loadingDialogHelper.show()
                }
                else{
                    loadingDialogHelper.hide()
                }
            }

            TambahBpViewModel.UIEvent.ShowNoInternet -> {
                NoInternetDialogBuilder({

                }).show(parentFragmentManager,"")
            }

            TambahBpViewModel.UIEvent.NavigateToPilihLokasi -> {
                // The map panel is raised above its siblings and redrawn so it is visible once the
                // form is hidden; NavigateToForm below reverses the two visibilities.
                binding.clForm.gone()
                binding.clMap.visible()
                binding.clMap.bringToFront()
                binding.clMap.invalidate()
            }

            TambahBpViewModel.UIEvent.NavigateToForm -> {
                binding.clForm.visible()
                binding.clMap.gone()
            }

            TambahBpViewModel.UIEvent.ShowDialogKotaKosong -> {
                // Choosing Simpan dismisses the dialog and retries the save through onClickSimpan
                // with true.
                DialogBuilderHelper.showDialogChoice(
                    context = requireContext(),
                    title = "Field Kota Kosong",
                    msg = "Kota outlet tidak boleh kosong! \n" + "Kota akan diisi sesuai dengan peta lokasi yang dipilih jika lanjutkan simpan",
                    positiveTxt = "Simpan",
                    positiveListener = {
                        it.dismiss()
                        viewModel.onClickSimpan(true)
                    }
                ).show(parentFragmentManager,"")
            }

            TambahBpViewModel.UIEvent.setAddresss -> {
                val coord = viewModel.selectedCoordinate.value

                // With no selected coordinate this event does nothing.
                coord?.let {
                    // The lookup runs on the IO dispatcher, and the view updates below resume on
                    // the collector's context.
                    val address = withContext(Dispatchers.IO) { onGenerateAlamat(it.latitude, it.longitude) }
                    address?.let {
                        // The street and number are joined with one space, so "Main St" and "10"
                        // give "Main St 10"; passing false to setText keeps the city field's
                        // dropdown from filtering and popping up.
                        binding.etAlamat.setText("${address.address} ${address.number}")
                        binding.actKota.setText(address.city,false)
                    }
                    // When no address was generated, the state keeps the address and city that
                    // the form still shows. The cast throws if state is not a TambahBpState.
                    val state = viewModel.state as TambahBpState
                    viewModel.updateState(state.copy(
                        alamat = address?.let { "${it.address} ${it.number}" } ?: state.alamat,
                        kota = address?.city ?: state.kota
                    ))
                    // The map is re-centred on the same coordinate after the state is updated.
                    initMap(coord.latitude,coord.longitude)
                }
            }

            is TambahBpViewModel.UIEvent.ShowDialogBpExist -> {
                // The phone and address in the message come from the first entry of bpAddrList;
                // Lihat Outlet opens that outlet's detail with the edit flag false.
                DialogBuilderHelper.showDialogChoice(
                    context = requireActivity(),
                    title = "Outlet Sudah Terdaftar",
                    msg = "Nomor “" + event.bp.bpAddrList.firstOrNull()?.phone + "” " +
                              "telah terdaftar sebagai " + "outlet “" + event.bp.name + "” di " +
                              "“" + event.bp.bpAddrList.firstOrNull()?.address + "”. Apakah anda ingin menggunakan outlet ini?",
                    positiveTxt = "Lihat Outlet",
                    positiveListener = {
                        it.dismiss()
                        val action = CreateNewBpFragmentDirections.actionNewBpFragmentToDetailBpFragment(event.bp,false)
                        findNavController().navigate(action)
                    },
                    negativeTxt = "Tambah Baru",
                    negativeListener = {
                        it.dismiss()
                        lifecycleScope.launch {
                            // Tambah Baru ignores the match and runs addBp in the fragment's
                            // lifecycleScope, so the add is cancelled if the fragment is destroyed
                            // first.
                            viewModel.addBp()
                        }
                    }
                ).show(parentFragmentManager,"")
            }
        }
    }

}
