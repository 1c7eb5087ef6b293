/*
 * Shows a dialog where the user picks a connection type and an interval from two radio lists. Both
 * lists come from string array resources, and the values passed in as tipe and waktu are
 * preselected. When the save button is pressed, the chosen values go to onSubmit and the dialog
 * closes. The save handler reads the lateinit lists and adapters that initComponents assigns, so
 * initComponents must run before that click can happen.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.DialogSettingAutoUploadBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.adapters.RadioListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingAutoUploadDialogBuilder(
    private val t: String,
    private val tipe: String = "WiFi & Data Seluler",
    private val waktu: String = "15",
    private val onSubmit: (tipe: String, waktu: String) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSettingAutoUploadBinding = DialogSettingAutoUploadBinding::inflate
) : BaseDialogFragment<DialogSettingAutoUploadBinding>() {

    private lateinit var tipeList: List<String>
    private lateinit var waktuList: List<String>
    private lateinit var tipeAdapter: RadioListAdapter
    private lateinit var waktuAdapter: RadioListAdapter

    override fun initComponents() {
        // Any value of t other than "upload" gives the "Auto Download" title.
        binding.tvTitle.text = if (t == "upload") {
            "Auto Upload"
        } else {
            "Auto Download"
        }

        tipeList = requireActivity().resources.getStringArray(R.array.list_type_koneksi).toList()
        waktuList = requireActivity().resources.getStringArray(R.array.list_waktu_koneksi).toList()

        var indexTipe =
            tipeList.indexOfFirst {
                it == tipe
            }
        var indexWaktu =
            waktuList.indexOfFirst {
                // Interval entries are compared with " Menit" removed. For example, a waktu of
                // "15" matches an entry "15 Menit".
                it.replace(" Menit", "") == waktu
            }

        // indexOfFirst returns -1 when nothing matches, so an unknown value falls back to the
        // first entry and never to no selection.
        if (indexTipe < 0) {
            indexTipe = 0
        }

        if (indexWaktu < 0) {
            indexWaktu = 0
        }

        tipeAdapter = RadioListAdapter(tipeList, indexTipe)
        waktuAdapter = RadioListAdapter(waktuList, indexWaktu)

        with(binding.rvTipe) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = tipeAdapter
        }

        with(binding.rvTime) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = waktuAdapter
        }
    }

    override fun subscribeListeners() {
        binding.btnSimpan.setOnClickListener {
            // A null selected position falls back to index 0. The interval is passed on without "
            // Menit", in the same form waktu is given, so a selected "30 Menit" is delivered as
            // "30".
            onSubmit.invoke(
                tipeList[tipeAdapter.getSelectedPosition() ?: 0],
                waktuList[waktuAdapter.getSelectedPosition() ?: 0].replace(" Menit", ""),
            )

            this.dismiss()
        }

        // This close control dismisses the dialog without calling onSubmit, so the settings stay
        // unchanged.
        binding.imageView2.setOnClickListener {
            this.dismiss()
        }
    }

    override fun subscribeObservers() {
    }
}
