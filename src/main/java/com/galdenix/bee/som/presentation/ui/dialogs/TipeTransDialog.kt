/*
 * Shows a bottom sheet of transaction types (order, sale, outlet) and passes the tapped entry's
 * label to onSaveClick before closing. initComponents builds the adapter, and subscribeObservers
 * fills it. Each time the view model emits a non-null state, the list is rebuilt, the entries that
 * state disables are dropped, and the result is submitted. The tap handler reads labels from this
 * same list, so a position maps to the right label only after the filtered list is submitted.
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
import com.galdenix.bee.som.databinding.DialogTipeTransBinding
import com.galdenix.bee.som.presentation.base.BaseBottomSheetDialogFragment
import com.galdenix.bee.som.presentation.model.ListTipe
import com.galdenix.bee.som.presentation.ui.adapters.TipeTransAdapter
import com.galdenix.bee.som.presentation.viewmodels.TipeTransViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TipeTransDialog(
    val onSaveClick: (type: String) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogTipeTransBinding = DialogTipeTransBinding::inflate
) : BaseBottomSheetDialogFragment<DialogTipeTransBinding>() {
    /**
     * The observer and the click handler share this list, and it is refilled in place, so the
     * adapter always receives the same instance.
     */
    private val list: MutableList<ListTipe> = mutableListOf()

    lateinit var tipeTransAdapter: TipeTransAdapter

    private val sharedViewModel: TipeTransViewModel by viewModels()

    override fun initComponents() {
        binding.apply {
            // A tap at position p reports list[p].label; with sale disabled, position 1 reports
            // the outlet label.
            tipeTransAdapter =
                TipeTransAdapter(object : TipeTransAdapter.PilihNewTransAdapter {
                    override fun onMenuClick(position: Int) {
                        onSaveClick(list[position].label)
                        dismiss()
                    }
                })
            recyclerViewTipe.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewTipe.adapter = tipeTransAdapter
        }
    }

    override fun subscribeListeners() {
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun subscribeObservers() {
        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns to that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.viewStates().collect {
                    if (null != it) {
                        // All three entries are refilled first, so removals never add up across
                        // emissions.
                        getTipe()
                        // Sale sits at index 1, so it is removed before the order entry at index 0
                        if (!it.accessEnbSale) {
                            list.removeAt(1)
                        }
                        if (!it.accessEnbSo) {
                            list.removeAt(0)
                        }
                        // The same list instance is passed every time, so the full refresh below
                        // redraws the rows whatever submitList does with an unchanged list.
                        tipeTransAdapter.submitList(list)
                        tipeTransAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * The fixed order (order, sale, outlet) is what the index-based removals rely on.
     */
    private fun getTipe(){
        list.clear()
        list.add(
            ListTipe(
                imageSrc = R.drawable.ic_order,
                label = resources.getString(R.string.order),
            )
        )
        list.add(
            ListTipe(
                imageSrc = R.drawable.ic_sale,
                label = resources.getString(R.string.penjualan),
            )
        )
        list.add(
            ListTipe(
                imageSrc = R.drawable.ic_outlet,
                label = resources.getString(R.string.outlet),
            )
        )
    }
}
