/*
 * Dialog that swaps one record reference for another through GantiDataDialogViewModel.
 * initComponents seeds the view model with the id and data type and asks it to load. The listeners
 * forward the picker request, the terms checkbox and submit to the view model. subscribeObservers
 * draws its state, toasts its messages and routes its UI events to onEvent, which opens the
 * matching picker; each picker hands the chosen object back through viewModel.onChooseData.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galdenix.bee.som.databinding.DialogGantiDataBinding
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.viewmodels.GantiDataDialogViewModel
import com.galdenix.bee.som.utils.DataType
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Replaces the deactivated or missing record id of the given type (outlet, salesman, product,
 * branch or warehouse) with one the user picks, once the terms are accepted. After the change
 * onPositiveButtonClick runs and the dialog closes.
 */
@AndroidEntryPoint
class GantiDataDialogBuilder(
    private val id: Int?,
    private val type: DataType,
    private val onPositiveButtonClick: () -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogGantiDataBinding = DialogGantiDataBinding::inflate
) : BaseDialogFragment<DialogGantiDataBinding>() {

    /**
     * Scoped to this dialog fragment by viewModels().
     */
    private val viewModel: GantiDataDialogViewModel by viewModels()
    /**
     * Created in initComponents, so it must not be used before that runs; ShowDialogLoading events
     * show and hide it.
     */
    private lateinit var loadingDialog: LoadingDialogHelper

    override fun initComponents() {
        loadingDialog = LoadingDialogHelper(requireContext())
        // The id goes into the state before setDataType and setData run, so both are in place when
        // the load is asked for.
        viewModel.updateState(viewModel.state.copy(id = id))
        viewModel.setDataType(type)
        viewModel.setData()
    }

    override fun subscribeListeners() {
        // Tapping the new-value field opens no picker here; the view model answers with a
        // ShowDialogChoose event, which onEvent turns into the right picker.
        binding.actBaru.setOnClickListener { viewModel.onShowDialogChoose() }
        binding.cbSyarat.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSyaratChecked(isChecked)
        }
        // Submit is left to the view model; the outcome comes back as events such as
        // SuccessChangeData, ShowDialogError or ShowDialogNoInternet.
        binding.btnSimpan.setOnClickListener { viewModel.onSubmit() }
        // The close icon dismisses without calling onPositiveButtonClick.
        binding.imageView2.setOnClickListener { dismiss() }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again on each
            // return, so no state or event is handled while the dialog is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.viewStates().collect { state ->
                        state ?: return@collect
                        // All three labels are built from state.type, so they follow whatever type
                        // the view model holds.
                        binding.tvTitle.text = "Ganti ${state.type}"
                        binding.tvAwal.text = "${state.type} lama"
                        binding.tvBaru.text = "${state.type} baru"
                        binding.etAwal.setText(state.dataAwal)
                        // A null or unrecognised pick shows as empty text through nameOf.
                        binding.actBaru.setText(nameOf(state.dataBaru))
                    }
                }
                launch {
                    viewModel.msg.collect { showToast(requireContext(), it) }
                }
                // The event flow is collected directly in this block, so it keeps the block
                // running; the two launches above collect beside it.
                viewModel.event.collect { event -> onEvent(event) }
            }
        }
    }

    private fun onEvent(event: GantiDataDialogViewModel.UIEvent) {
        val fm = childFragmentManager
        // Shared by every picker: the picked object goes to the view model, then the picker
        // closes. Its (Dialog, Any) shape lets the radio-list dialogs take it as their save
        // callback unchanged.
        val onPicked: (Dialog, Any) -> Unit = { dialog, data ->
            viewModel.onChooseData(data)
            dialog.dismiss()
        }
        when (event) {
            // The customer picker passes a nullable dialog; when it is null, dialog?.let skips
            // onPicked and the pick is dropped.
            GantiDataDialogViewModel.UIEvent.ShowDialogChooseBp -> PilihCustomerDialogBuilder(
                onChooseCust = { bp, _, _, dialog -> dialog?.let { onPicked(it, bp) } },
                isChoseOulet = true,
                tipeTrans = TipeTransaksi.ORDER
            ).show(fm, "")
            // As with the customer picker, a null dialog means the pick is not passed on.
            GantiDataDialogViewModel.UIEvent.ShowDialogChooseItem -> PilihProdukDialogBuilder(
                onChooseItem = { item, dialog -> dialog?.let { onPicked(it, item) } }
            ).show(fm, "")
            // The salesman list's add button does nothing here; only a save is handled.
            GantiDataDialogViewModel.UIEvent.ShowDialogChooseSrep ->
                RadioListSrepDialog("Pilih Salesman", null, onAddClick = { _, _ -> }, onSaveClick = onPicked)
                    .show(fm, "")
            GantiDataDialogViewModel.UIEvent.ShowDialogChooseWh ->
                RadioListGudangDialog("Pilih Gudang", null, onPicked).show(fm, "")
            GantiDataDialogViewModel.UIEvent.ShowDialogChooseBranch ->
                RadioListBranchDialog("Pilih Cabang", null, onPicked).show(fm, "")
            // The caller's callback runs first, then this dialog closes.
            GantiDataDialogViewModel.UIEvent.SuccessChangeData -> {
                onPositiveButtonClick()
                dismiss()
            }
            is GantiDataDialogViewModel.UIEvent.ShowDialogLoading ->
                if (event.isLoading) loadingDialog.show() else loadingDialog.hide()
            is GantiDataDialogViewModel.UIEvent.ShowDialogError ->
                ErrorDialogBuilder(event.msg).show(fm, "")
            // Retry repeats the submit; cancel does nothing.
            GantiDataDialogViewModel.UIEvent.ShowDialogNoInternet ->
                showDialogNoInternet(fm, { viewModel.onSubmit() }, {})
            // An expired session only shows the message; this dialog stays open.
            GantiDataDialogViewModel.UIEvent.ShowDialogUnauthorized ->
                ErrorDialogBuilder("Sesi login telah berakhir").show(fm, "")
        }
    }

    /**
     * Gives the display name of each of the five model types the pickers return; for Bp that is
     * the company name.
     */
    private fun nameOf(data: Any?): String = when (data) {
        is Bp -> data.cmpName
        is Srep -> data.name
        is Item -> data.name
        is Branch -> data.name
        is Wh -> data.name
        else -> ""
    }
}
