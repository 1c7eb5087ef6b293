/*
 * Single-choice dialog over the shared radio-list layout. initComponents hides the layout's reset,
 * empty, add and add-salesman parts and shows the list and save button. It then attaches a
 * RadioListAdapter seeded with the initial selection, and the save listener reads the checked row
 * back from that adapter.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.databinding.DialogRadioListBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.adapters.RadioListAdapter
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Single choice from a list of texts. Save hands the dialog and the checked index to onSaveClick;
 * nothing happens while no row is checked.
 */
@AndroidEntryPoint
class RadioListDialogBuilder(
    private val title: String,
    private val list: List<String>,
    private val selected: Int?,
    private val onSaveClick: (Dialog, Int) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRadioListBinding = DialogRadioListBinding::inflate
) : BaseDialogFragment<DialogRadioListBinding>() {

    /**
     * Set in initComponents; the save listener depends on that having run first.
     */
    private lateinit var radioListAdapter: RadioListAdapter

    override fun initComponents() {
        binding.apply {
            tvTitle.text = title
            tvReset.gone()
            lLEmpty.gone()
            btnTambah.gone()
            lLtambahSales.gone()
            recyclerView.visible()
            btnSimpan.visible()
            // The adapter tracks the checked row from here on, and save asks it rather than
            // reading selected.
            radioListAdapter = RadioListAdapter(list, selected)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = radioListAdapter
        }
    }

    override fun subscribeListeners() {
        binding.btnSimpan.setOnClickListener {
            // Save does not close the dialog; onSaveClick gets the dialog so it can close it.
            radioListAdapter.getSelectedPosition()?.let { onSaveClick(requireDialog(), it) }
        }
        // The close icon dismisses without calling onSaveClick.
        binding.imageView2.setOnClickListener { dismiss() }
    }

    override fun subscribeObservers() {
    }
}
