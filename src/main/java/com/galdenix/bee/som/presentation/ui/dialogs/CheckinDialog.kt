package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galdenix.bee.som.databinding.DialogCheckinBinding
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.viewmodels.CheckinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Check-in at an outlet: an optional photo of the outlet, then "Check In" saves it at lat/lon.
 * A second check-in at the same outlet on the same day goes to isDoHistoryCheckinToday instead
 * of being saved; a saved one goes to onSuccessCheckin. onDoCheckin(true) marks the check-in as
 * open, onCancel reports that it was closed without one.
 */
@AndroidEntryPoint
class CheckinDialog(
    private val bp: Bp,
    private val lat: Double,
    private val lon: Double,
    private val onSuccessCheckin: (Dialog) -> Unit,
    private val onDoCheckin: (Boolean) -> Unit,
    private val onCancel: () -> Unit,
    private val isDoHistoryCheckinToday: (Dialog, Bitmap?) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckinBinding = DialogCheckinBinding::inflate
) : BaseDialogFragment<DialogCheckinBinding>() {

    /**
     * Shared with CheckinFragment, which keeps the location in the same state.
     */
    private val viewModel: CheckinViewModel by activityViewModels()

    private val takePhoto =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            if (bitmap != null) viewModel.updateState(viewModel.state.copy(bitmap = bitmap))
        }

    /**
     * The view model's events are shared by every check-in dialog of the activity; one is
     * answered only after this dialog's own "Check In".
     */
    private var isSaving = false

    override fun initComponents() {
        viewModel.updateState(viewModel.state.copy(bp = bp, bitmap = null, picpath = ""))
        onDoCheckin(true)
        binding.tvNamaCompany.text = bp.cmpName
        binding.tvAlamat.text = bp.bpAddrList.firstOrNull()?.address ?: "-"
    }

    override fun subscribeListeners() {
        binding.dialogcheckinLlCamera.setOnClickListener { takePhoto.launch(null) }
        binding.btnCheckin.setOnClickListener {
            isSaving = true
            viewModel.onSaveCheckin(lat, lon, viewModel.state.bitmap)
        }
        binding.imagClose.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.viewStates().collect { state ->
                        state?.bitmap?.let { binding.iVOutlet.setImageBitmap(it) }
                    }
                }
                viewModel.event.collect { event ->
                    if (!isSaving) return@collect
                    when (event) {
                        CheckinViewModel.UIEvent.OnSuksesSave -> onSuccessCheckin(requireDialog())
                        CheckinViewModel.UIEvent.BlockCheckin -> {
                            // a check-in confirmed after the warning is saved and shown by the caller
                            isSaving = false
                            isDoHistoryCheckinToday(requireDialog(), viewModel.state.bitmap)
                        }
                    }
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel.invoke()
    }
}
