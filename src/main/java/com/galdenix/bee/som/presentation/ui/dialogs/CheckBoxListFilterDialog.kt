/*
 * Shows a dialog listing the keys of the view model's map as a selectable list, then marks the
 * keys whose values match the passed-in selectedList. The view model owns the selection state.
 * Item taps and reset go to it, and the adapter only mirrors the selectedList flow it emits.
 * Tapping the apply button passes the view model's current selection to onSaveClick and closes the
 * dialog.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.DialogRadioListBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.adapters.LogFilterAdapter
import com.galdenix.bee.som.presentation.viewmodels.CheckBoxLisFilterViewModel
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckBoxListFilterDialog(
    val title: String,
    val selectedList: List<String>,
    val onSaveClick: (List<String>) -> Unit,
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> DialogRadioListBinding = DialogRadioListBinding::inflate
) : BaseDialogFragment<DialogRadioListBinding>() {
    private val viewModel: CheckBoxLisFilterViewModel by viewModels()
    private lateinit var radioDateAdapter: LogFilterAdapter

    override fun initComponents() = with(binding) {
        tvTitle.text = title
        lLtambahSales.gone()
        lLEmpty.gone()
        btnTambah.gone()
        recyclerView.visible()
        btnSimpan.visible()
        btnSimpan.text = getString(R.string.terapkan)
        radioDateAdapter = LogFilterAdapter(
            onItemClick = {
                viewModel.onItemSelected(it)
            },
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = radioDateAdapter
        }
        radioDateAdapter.submitList(viewModel.map.keys.toList())
        // Resolve each preselected value back to its key in the view model's map
        val dataList = selectedList.map {
            // first() throws NoSuchElementException if a preselected value is absent from the
            // map's values. If several keys share that value, only the one first() returns is
            // used.
            viewModel.map.filterValues { value ->
                value==it
            }.keys.first()
        }
        dataList.forEach {
            // Preselection goes through the same onItemSelected call as a user tap, so the visible
            // checks come from the flow collected in subscribeObservers rather than from the
            // adapter directly.
            viewModel.onItemSelected(it)
        }
    }

    override fun subscribeListeners() = with(binding) {
        btnSimpan.setOnClickListener {
            onSaveClick(viewModel.getSelectedItem())
            dismiss()
        }
        imageView2.setOnClickListener {
            dismiss()
        }
        tvReset.setOnClickListener {
            viewModel.onResetClick()
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on return. Each
            // emission hands the adapter a fresh mutable copy of the list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedList.collect {
                    radioDateAdapter.setSelceted(it.toMutableList())
                }
            }
        }
    }
}
