/*
 * Shows the cash entries from an activity-scoped SettingUmumViewModel as a single-choice list,
 * moving the preselected entry to the top, and hands the chosen entry to onSaveClick.
 * initComponents sets up the views and asks for data. subscribeObservers builds a fresh
 * RadioCashAdapter whenever a state with a cashList arrives. Until that first list arrives, the
 * save button does nothing.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.databinding.DialogRadioListBinding
import com.galdenix.bee.som.domain.model.Cash
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.adapters.RadioCashAdapter
import com.galdenix.bee.som.presentation.viewmodels.SettingUmumViewModel
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RadioListCashDialog(
    val title: String,
    var valueSelected: Cash?,
    val onSaveClick: (Dialog, Cash) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRadioListBinding =
        DialogRadioListBinding::inflate
) : BaseDialogFragment<DialogRadioListBinding>() {

    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity
     * use.
     */
    private val viewModel by activityViewModels<SettingUmumViewModel>()
    private lateinit var radioCashAdapter: RadioCashAdapter

    override fun initComponents() {
        binding.apply {
            tvTitle.text = title
            tvReset.gone()
            lLEmpty.gone()
            btnTambah.gone()
            recyclerView.visible()
            btnSimpan.visible()
            viewModel.loadData()
        }
    }

    override fun subscribeListeners() {
        binding.btnSimpan.setOnClickListener {
            // If there is no selection, nothing happens. The dialog is not dismissed here;
            // onSaveClick receives it so it can close it.
            if (::radioCashAdapter.isInitialized) radioCashAdapter.getSelectPosition()?.let { value ->
                onSaveClick.invoke(dialog!!, value)
            }
        }

        binding.imageView2.setOnClickListener {
            this.dismiss()
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, rebuilding the adapter from
            // the latest state.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED){
                viewModel.viewStates().collect{state ->
                    state?.cashList?.let { list ->
                        val newList = list.toMutableList()
                        // move the currently selected entry to the top of the list
                        newList.indexOf(valueSelected).apply {
                            // indexOf gives -1 when valueSelected is null or not in the list,
                            // leaving the order unchanged; [A, B, C] with B selected becomes [B,
                            // A, C].
                            if(this > -1){
                                newList.removeAt(this)
                                newList.add(0, valueSelected!!)
                            }
                        }
                        // After the move, this index is 0 when the entry was found and -1
                        // otherwise.
                        radioCashAdapter = RadioCashAdapter(newList.indexOf(valueSelected))
                        binding.recyclerView.apply {
                            layoutManager = LinearLayoutManager(requireContext())
                            adapter = radioCashAdapter
                        }
                        radioCashAdapter.submitList(newList)
                        radioCashAdapter.setSelected(valueSelected)
                    }
                }
            }
        }
    }
}
