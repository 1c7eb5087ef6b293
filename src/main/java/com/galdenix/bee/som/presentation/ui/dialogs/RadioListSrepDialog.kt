/*
 * Shows a dialog listing Srep entries from the activity-scoped SettingUmumViewModel as
 * single-choice rows, and hands the picked entry to onSaveClick or opens onAddClick.
 * initComponents sets the static texts and layout, subscribeListeners wires the buttons, and
 * subscribeObservers rebuilds the list on each dataSrep emission. The adapter exists only after
 * the first emission, so the save handler checks for it first.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.databinding.DialogRadioListBinding
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.adapters.RadioSrepAdapter
import com.galdenix.bee.som.presentation.viewmodels.SettingUmumViewModel
import com.galdenix.bee.som.utils.gone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RadioListSrepDialog(
    val title: String,
    var valueSelected: Srep?,
    val isAdd: Boolean = false,
    val onAddClick: (Dialog, String) -> Unit,
    val onSaveClick: (Dialog, Srep) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRadioListBinding = DialogRadioListBinding::inflate
) : BaseDialogFragment<DialogRadioListBinding>() {

    /**
     * Assigned only inside the dataSrep collector, and replaced by a new instance on every
     * emission.
     */
    private lateinit var radioSrepAdapter: RadioSrepAdapter
    /**
     * Scoped to the host activity, so the dialog reads the same dataSrep as the screen that opened
     * it.
     */
    private val viewModel: SettingUmumViewModel by activityViewModels()

    override fun initComponents() {
        binding.apply {
            tvTitle.text = title
            btnTambah.text = "Tambah Salesman"
            binding.tvEmptyDetail.text = "Belum ada salesman yang ditambahkan. Buat salesman baru dulu, ya!"
            // The observer overrides this visibility on each emission, showing btnTambah only when
            // the list is empty.
            btnTambah.visibility = if (isAdd) View.VISIBLE else View.GONE

            tvReset.gone()
            //Set Margin Content
            val menuParam = binding.lLContentSales.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so the 55 top offset is not scaled by screen density.
            menuParam.setMargins(0, 55, 0, 0)
            lLContentSales.layoutParams = menuParam
        }
    }

    override fun subscribeListeners() {
        binding.apply {
            lLtambahSales.setOnClickListener {
                onAddClick(dialog!!, title)
            }
            btnSimpan.setOnClickListener {
                // Before the first emission there is no adapter, so a tap counts as no selection
                // and shows the toast.
                val selected = if (::radioSrepAdapter.isInitialized) radioSrepAdapter.getSelectedPosition() else null
                if(selected != null) {
                    onSaveClick(dialog!!, selected)
                }else{
                    Toast.makeText(requireContext(), "pilih salesman dulu", Toast.LENGTH_SHORT).show()
                }
            }
            imageView2.setOnClickListener {
                dismiss()
            }
            btnTambah.setOnClickListener {
                onAddClick(dialog!!, title)
            }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so a returning dialog redraws from the latest data.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.dataSrep.collect{ data ->
                    binding.apply {
                        btnSimpan.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
                        btnTambah.visibility = if (data.isNotEmpty()) View.GONE else View.VISIBLE

                        lLEmpty.visibility = if(data.isEmpty()) View.VISIBLE else View.GONE
                        recyclerView.visibility = if(data.isNotEmpty()) View.VISIBLE else View.GONE
                        lLtambahSales.visibility = if(data.isNotEmpty()) View.VISIBLE else View.GONE

                    }

                    val sortedSrep = data.toMutableList()
                    // indexOf compares with equals; a null or absent valueSelected gives -1 and
                    // leaves the order unchanged.
                    val idx = sortedSrep.indexOf(valueSelected)

                    // Move selected checklist item to top
                    if(idx > -1) {
                        sortedSrep.removeAt(idx)
                        sortedSrep.add(0, valueSelected!!)
                    }
                    // For data [A, B, C] with C selected, idx 2 moves C to the front giving [C, A,
                    // B], so the adapter is seeded with position 0; otherwise it gets -1.
                    radioSrepAdapter = RadioSrepAdapter(sortedSrep.indexOf(valueSelected))
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    binding.recyclerView.adapter = radioSrepAdapter
                    radioSrepAdapter.submitList(sortedSrep)

                }
                radioSrepAdapter.setSelected(valueSelected)
            }
        }
    }
}
