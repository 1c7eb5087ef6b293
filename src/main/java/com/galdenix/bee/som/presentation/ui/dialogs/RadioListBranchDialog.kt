/*
 * Shows branches from the activity-scoped settings view model as a radio list and hands the chosen
 * branch to the caller's save callback. initComponents sets fixed view visibility and starts
 * loadData. subscribeObservers builds a new adapter from each emitted branch list, with the
 * preselected branch moved first. The save button reads the adapter's selection, or shows a toast
 * when no adapter or selection exists yet.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.databinding.DialogRadioListBinding
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.adapters.RadioBranchAdapter
import com.galdenix.bee.som.presentation.viewmodels.SettingUmumViewModel
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RadioListBranchDialog(
    val title: String,
    var valueSelected: Branch?,
    val onSaveClick: (Dialog, Branch) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?,
                                   Boolean) -> DialogRadioListBinding = DialogRadioListBinding::inflate
) : BaseDialogFragment<DialogRadioListBinding>() {
    private lateinit var radioBranchAdapter: RadioBranchAdapter
    /**
     * activityViewModels gives the same instance the host activity and its other fragments use, so
     * this dialog sees their loaded state.
     */
    private val viewModel: SettingUmumViewModel by activityViewModels()

    override fun initComponents() {
        binding.tvTitle.text = title
        binding.tvReset.gone()
        binding.lLEmpty.gone()
        binding.btnTambah.gone()
        binding.recyclerView.visible()
        binding.btnSimpan.visible()

        viewModel.loadData()
    }

    override fun subscribeListeners() {
        // The adapter is only created once a branch list is emitted, so the isInitialized check
        // keeps an early tap from throwing.
        binding.btnSimpan.setOnClickListener {
            (if (::radioBranchAdapter.isInitialized) radioBranchAdapter.selectPosition else null)?.let { selectPosition ->
                onSaveClick(
                    dialog!!,
                    selectPosition
                )
            } ?: run {
                Toast.makeText(
                    requireContext(),
                    "pilih cabang terlebih dahulu",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.imageView2.setOnClickListener {
            // Closing here never calls onSaveClick.
            dismiss()
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission with a non-null branchList replaces the adapter, which resets the
                // initial selection to valueSelected.
                viewModel.viewStates().collect { state ->
                    state?.branchList?.let { branchList ->
                        binding.apply {
                            val bx = branchList.toMutableList()
                            // Move the currently selected branch to the top of the list
                            val index = bx.indexOf(valueSelected)
                            // indexOf uses equals; a null or absent valueSelected gives -1 and the
                            // order stays as emitted. For example, [A, B, C] with C selected
                            // becomes [C, A, B].
                            if (index > -1) {
                                bx.removeAt(index)
                                bx.add(0, valueSelected!!)
                            }
                            // This index is 0 after the move above, or -1 when no branch matched.
                            radioBranchAdapter = RadioBranchAdapter(bx.indexOf(valueSelected))
                            recyclerView.layoutManager = LinearLayoutManager(requireContext())
                            recyclerView.adapter = radioBranchAdapter
                            radioBranchAdapter.submitList(bx)
                            radioBranchAdapter.setSelected(valueSelected)
                        }
                    }
                }
            }
        }
    }
}
