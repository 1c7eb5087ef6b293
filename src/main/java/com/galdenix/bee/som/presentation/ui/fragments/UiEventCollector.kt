/*
 * Turns each one-off UI event from the settings view model into an action on the fragment.
 * Depending on the event, it opens an input or radio-list dialog, shows a snackbar, toast, error
 * or no-internet dialog, or toggles the loading dialog. Each picker dialog is preset with the
 * value currently in the view model state. It is given one of the small callback classes, which
 * writes the user's choice back through the view model. The FinishUpdateReg events show the new
 * name, store it in the state and call refreshRegNew on the main view model. The fragment's
 * binding, context and parent fragment manager must be available when an event arrives.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.app.Dialog
import android.widget.Toast
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.model.Cash
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.presentation.ui.dialogs.AturDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListBranchDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListCashDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListGudangDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListSrepDialog
import com.galdenix.bee.som.presentation.viewmodels.SettingUmumViewModel
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.showSnackbar
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val fragment: SettingUmumFragment) : FlowCollector<SettingUmumViewModel.UIEvent> {
    override suspend fun emit(event: SettingUmumViewModel.UIEvent) {
        when (event) {
            is SettingUmumViewModel.UIEvent.RequestAturHeader -> {
                val title = fragment.getString(R.string.atur_header)
                val hint = fragment.getString(R.string.isi_header)
                val onSubmit: (Any) -> Unit = HeaderEntered(fragment)
                // The current header pre-fills the dialog, so the user edits the existing text
                // instead of retyping it.
                val header = (fragment.viewModel.state).header

                // Panggil builder dan tampilkan
                val builder = AturDialogBuilder(
                    title = title,
                    hint = hint,
                    onSubmit = onSubmit,
                    existedData = header
                )
                // The header and footer dialogs are shown under the same fragment tag.
                builder.show(fragment.parentFragmentManager, "NamaDeviceFragment")
            }
            is SettingUmumViewModel.UIEvent.RequestAturFooter -> {
                val title = fragment.getString(R.string.atur_footer)
                val hint = fragment.getString(R.string.isi_footer)
                val onSubmit: (Any) -> Unit = FooterEntered(fragment)
                // The footer works like the header: the saved footer pre-fills the dialog, and
                // FooterEntered receives the submitted text.
                val footer = (fragment.viewModel.state).footer

                // Panggil builder dan tampilkan
                val builder = AturDialogBuilder(
                    title = title,
                    hint = hint,
                    onSubmit = onSubmit,
                    existedData = footer
                )
                builder.show(fragment.parentFragmentManager, "NamaDeviceFragment")
            }
            is SettingUmumViewModel.UIEvent.ShowUnauthorized -> {
                // When access is unauthorized, the user is asked to pick again and a session
                // refresh is started on the main view model.
                fragment.binding.root.showSnackbar("Silahkan pilih lagi")
                fragment.mainViewModel.doRefreshSession()
            }

            is SettingUmumViewModel.UIEvent.ShowNoInternet -> {
                // Only the no-internet dialog is shown here, and its two buttons get the
                // NoOpCallbackFirst and NoOpCallbackSecond callbacks.
                showDialogNoInternet(
                    parentFragmentManager = fragment.parentFragmentManager,
                    onPositive = NoOpCallbackFirst,
                    onNegative = NoOpCallbackSecond
                )
            }
            is SettingUmumViewModel.UIEvent.ShowError -> {
                // Shows the message carried by the event in an error dialog.
                ErrorDialogBuilder(message = event.msg)
                    .show(fragment.parentFragmentManager, "")
            }
            is SettingUmumViewModel.UIEvent.ShowLoading -> {
                // One shared loading dialog is shown or hidden by the event flag, so a show that
                // is never followed by a hide leaves it on screen.
                if (event.isLoading) fragment.loadingDialog.show() else fragment.loadingDialog.hide()
            }
            is SettingUmumViewModel.UIEvent.FinishUpdateRegSrep -> {
                // The toast appears only when a salesman came back, but a null srep still
                // overwrites the state field below.
                event.srep?.let { srep ->
                    Toast.makeText(
                        fragment.requireContext(),
                        srep.name,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The state is updated first, then refreshRegNew is called on the main view model.
                fragment.viewModel.updateState((fragment.viewModel.state).copy(srep=event.srep))
                fragment.mainViewModel.refreshRegNew()
            }
            is SettingUmumViewModel.UIEvent.FinishUpdateRegWh -> {
                // Same flow as the salesman case, applied to the warehouse field.
                event.wh?.let { wh ->
                    Toast.makeText(
                        fragment.requireContext(),
                        wh.name,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                fragment.viewModel.updateState((fragment.viewModel.state).copy(wh=event.wh))
                fragment.mainViewModel.refreshRegNew()
            }
            is SettingUmumViewModel.UIEvent.FinishUpdateRegBranch -> {
                // Same flow as the salesman case, applied to the branch field.
                event.branch?.let { branch ->
                    Toast.makeText(
                        fragment.requireContext(),
                        branch.name,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                fragment.viewModel.updateState((fragment.viewModel.state).copy(branch=event.branch))
                fragment.mainViewModel.refreshRegNew()
            }
            is SettingUmumViewModel.UIEvent.FinishUpdateRegCash -> {
                // Same flow as the salesman case, applied to the cash field.
                event.cash?.let { cash ->
                    Toast.makeText(
                        fragment.requireContext(),
                        cash.name,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                fragment.viewModel.updateState((fragment.viewModel.state).copy(cash=event.cash))
                fragment.mainViewModel.refreshRegNew()
            }
            is SettingUmumViewModel.UIEvent.RequestAturCabang -> {
                // The current branch is passed as valueSelected so the dialog opens with it
                // preselected.
                val existed = fragment.viewModel.state.branch
                val onDipilih: (Dialog, Branch) -> Unit = BranchPicked(fragment)

                // When the user picks, BranchPicked stores the branch through the view model and
                // dismisses the dialog.
                RadioListBranchDialog(title = "Pilih Cabang", valueSelected = existed, onDipilih)
                    .show(fragment.getParentFragmentManager(), "")
            }
            is SettingUmumViewModel.UIEvent.RequestAturGudang -> {
                // The warehouse picker follows the branch pattern, with WhPickedAction as the pick
                // callback.
                val existed = (fragment.viewModel.state).wh
                val onDipilih: (Dialog, Wh) -> Unit = WhPickedAction(fragment)

                RadioListGudangDialog(title = "Pilih Gudang", valueSelected = existed, onDipilih)
                    .show(fragment.getParentFragmentManager(), "")
            }
            is SettingUmumViewModel.UIEvent.RequestAturSales -> {
                // The current salesman from the state is preselected in the dialog.
                val existed = (fragment.viewModel.state).srep
                // The salesman dialog also takes the "Tambah Salesman" callback, which opens
                // tambahSrepFragment, besides the pick callback.
                val onSearch: (Dialog, String) -> Unit = NewSrepAction(fragment)
                val onDipilih: (Dialog, Srep) -> Unit = SrepPickedAction(fragment)

                // Panggil builder dan tampilkan
                RadioListSrepDialog(title = "Pilih Salesman", valueSelected = existed, isAdd = true, onSearch, onDipilih)
                    .show(fragment.parentFragmentManager, "")
            }
            is SettingUmumViewModel.UIEvent.RequestAturKas -> {
                // The current cash is preselected, and CashPicked saves the new choice and then
                // closes the dialog.
                val existed = (fragment.viewModel.state).cash
                val onDipilih: (Dialog, Cash) -> Unit = CashPicked(fragment)
                RadioListCashDialog(title = "Pilih Kas Penjualan", valueSelected = existed,  onDipilih)
                    .show(fragment.getParentFragmentManager(), "")
            }
        }
    }
}
