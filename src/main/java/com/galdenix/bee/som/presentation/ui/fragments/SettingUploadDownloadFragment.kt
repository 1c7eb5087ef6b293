/*
 * Shows the auto upload and auto download settings screen and keeps its switches, detail texts and
 * duration dialogs in step with the view model. initComponents forwards user switch changes to the
 * view model. subscribeObservers mirrors each stored preferences emission into the view model
 * state and the views. It also answers RequestDialog events with a bottom sheet that is preset
 * from that state and whose result is routed back by tipe.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentSettingUploadDownloadBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.dialogs.SettingAutoUploadDialogBuilder
import com.galdenix.bee.som.presentation.viewmodels.SettingUploadDownloadViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingUploadDownloadFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingUploadDownloadBinding = FragmentSettingUploadDownloadBinding::inflate
) : BaseFragment<FragmentSettingUploadDownloadBinding>() {

    private val viewModel: SettingUploadDownloadViewModel by viewModels()
    private lateinit var ukuranKertasList: List<String>

    override fun initComponents() {
        ukuranKertasList = requireActivity().resources.getStringArray(R.array.list_ukuran_kertas)
            .toList()
        with(binding) {
            // Clicking the row flips the switch, and the switch's own checked-change listener
            // reports the new value, so the view model hears of the change once.
            clUpload.setOnClickListener {
                swUpload.isChecked = !swUpload.isChecked
            }
            // CompoundButton only calls this when the checked value actually changes, including
            // when the preferences collector sets it from code.
            swUpload.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onClickUpload(isChecked)
            }
            clDownload.setOnClickListener {
                swDownload.isChecked = !swDownload.isChecked
            }
            swDownload.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onClickDownload(isChecked)
            }

            clDurasiUpload.setOnClickListener {
                // A duration dialog is only requested while its switch is on; the row is also
                // hidden when the matching auto setting is off.
                if (swUpload.isChecked) {
                    viewModel.showDialog("upload")
                }
            }
            clDurasiDownload.setOnClickListener {
                if (swDownload.isChecked) {
                    viewModel.showDialog("download")
                }
            }
        }
    }

    override fun subscribeObservers() {
        // launchWhenStarted pauses collection while the view lifecycle is below STARTED, and the
        // scope is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getPreferences().collect {
                // Copying the stored values into state lets the dialog later open with the current
                // type and time rather than defaults.
                viewModel.updateState(
                    viewModel.state.copy(
                        isAutoUpload = it.isAutoUpload,
                        uploadType = it.uploadType,
                        uploadTime = it.uploadTime,
                        isAutoDownload = it.isAutoDownload,
                        downloadType = it.downloadType,
                        downloadTime = it.downloadTime,
                    )
                )
                with(binding) {
                    swUpload.isChecked = it.isAutoUpload
                    swDownload.isChecked = it.isAutoDownload
                    clDurasiUpload.isVisible = it.isAutoUpload
                    clDurasiDownload.isVisible = it.isAutoDownload
                    // For an upload time of 15 this reads "Hanya pada <uploadType>, 15 Menit",
                    // with the type inserted as stored.
                    tvDetailUpload.text = "Hanya pada ${it.uploadType}, ${it.uploadTime} Menit"
                    tvDetailDurasiDown.text =
                        "Hanya pada ${it.downloadType}, ${it.downloadTime} Menit"
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect { event ->
                when (event) {
                    is SettingUploadDownloadViewModel.UIEvent.RequestDialog -> {
                        // Any tipe other than "upload" takes the download branch. For "download",
                        // the sheet is preset with downloadType and downloadTime, and submit goes
                        // to onSuccessDownload.
                        val bottomSheet = SettingAutoUploadDialogBuilder(
                            t = event.tipe,
                            tipe = if (event.tipe == "upload") viewModel.state.uploadType
                            else viewModel.state.downloadType,
                            waktu = if (event.tipe == "upload") viewModel.state.uploadTime
                            else viewModel.state.downloadTime,
                            onSubmit = { tipe, waktu ->
                                if (event.tipe == "upload")
                                    viewModel.onSuccessUpload(tipe, waktu)
                                else
                                    viewModel.onSuccessDownload(tipe, waktu)
                            }
                        )
                        bottomSheet.show(parentFragmentManager, "")
                    }
                }
            }
        }
    }

    override fun subscribeListeners() {
        with(binding) {
        }
    }
}
