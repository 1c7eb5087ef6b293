/*
 * Presents a titled radio list of Wh entries from the activity-shared SettingUmumViewModel and
 * hands the chosen entry back through onSaveClick. initComponents asks the view model to load.
 * subscribeObservers collects its states and rebuilds the list whenever one arrives with a
 * non-null whList. subscribeListeners wires the save, close and add buttons. Because the adapter
 * is only created from that state, the save handler checks whether it exists yet; an empty list
 * swaps the list and save button for the add button and empty message.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.content.Intent
import android.net.Uri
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
import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.states.SettingUmumState
import com.galdenix.bee.som.presentation.ui.adapters.RadioGudangAdapter
import com.galdenix.bee.som.presentation.viewmodels.SettingUmumViewModel
import com.galdenix.bee.som.utils.gone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RadioListGudangDialog(
    val title: String,
    var valueSelected: Wh?,
    val onSaveClick: (Dialog, Wh) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRadioListBinding = DialogRadioListBinding::inflate,
) : BaseDialogFragment<DialogRadioListBinding>() {

    /**
     * Scoped to the host activity, so this dialog shares one state instance with other screens of
     * that activity.
     */
    private val viewModel: SettingUmumViewModel by activityViewModels()

    /**
     * Assigned anew on each state with a non-null whList and stays uninitialized until the first
     * one arrives.
     */
    lateinit var radioGudangAdapter: RadioGudangAdapter

    override fun initComponents() {
        binding.tvTitle.text = title
        binding.tvReset.gone()
        binding.tvEmptyDetail.text = "Belum ada gudang yang ditambahkan. Buat gudang baru dulu, ya!"
        viewModel.loadData()
    }

    override fun subscribeListeners() {
        binding.btnSimpan.setOnClickListener {
            // Before any list state has arrived the adapter does not exist, so a tap falls through
            // to the toast instead of throwing.
            val selected = if (::radioGudangAdapter.isInitialized) radioGudangAdapter.getSelectedPosition() else null
            if (selected != null) {
                // Passes this fragment's Dialog so the callback decides whether to dismiss it;
                // nothing here closes the dialog after saving.
                onSaveClick(dialog!!, selected)
            } else {
                Toast.makeText(requireContext(), "Pilih gudang terlebih dahulu", Toast.LENGTH_SHORT).show()
            }
        }

        binding.imageView2.setOnClickListener {
            dismiss()
        }

        // Visible only when the list is empty; it opens the address with ACTION_VIEW in whatever
        // app handles it.
        binding.btnTambah.setOnClickListener {
            val url = "https://app.warehouse.example"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            this.startActivity(intent)
        }

    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so the latest state is applied again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewStates().collect { state: SettingUmumState? ->
                    state?.let {
                        if (state.whList != null) {
                            binding.apply {
                                btnSimpan.visibility = if (state.whList.isNotEmpty()) View.VISIBLE else View.GONE

                                btnTambah.visibility = if (!state.whList.isNotEmpty()) View.VISIBLE else View.GONE
                                lLEmpty.visibility = if (!state.whList.isNotEmpty()) View.VISIBLE else View.GONE

                                recyclerView.visibility = if (state.whList.isNotEmpty()) View.VISIBLE else View.GONE
                            }

                            // Move the currently selected warehouse to the top of the list
                            val data = state.whList.toMutableList()
                            // valueSelected is matched by equals; if it is null or absent, index
                            // is -1 and the order stays unchanged.
                            val index = data.indexOf(valueSelected)
                            if (index > -1) {
                                data.removeAt(index)
                                data.add(0, valueSelected!!)
                            }

                            // After the move the selection sits at 0, or at -1 if it is absent;
                            // for example, [A, B, C] with C selected becomes [C, A, B] and the
                            // adapter starts at position 0.
                            radioGudangAdapter = RadioGudangAdapter(data.indexOf(valueSelected))

                            binding.recyclerView.apply {
                                layoutManager = LinearLayoutManager(requireContext())
                                adapter = radioGudangAdapter
                            }

                            radioGudangAdapter.submitList(data)
                            // Also passes the selected object itself once the list has been
                            // submitted.
                            radioGudangAdapter.setSelected(valueSelected)
                        }
                    }
                }
            }
        }
    }

}
