/*
 * Shows a searchable product list in a dialog and hands the chosen item back to the caller. Text
 * typed in the search field goes to the view model's onSearch, and the view model's paged search
 * flow is submitted to the adapter. The adapter's load states then decide whether the list or the
 * empty view is visible. produkAdapter is lateinit, so initComponents must run before
 * subscribeObservers touches it.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.databinding.DialogPilihProdukBinding
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.adapters.CariProdukAdapter
import com.galdenix.bee.som.presentation.viewmodels.CariProdukViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * onChooseItem receives the tapped item together with this dialog, so the caller decides whether
 * to dismiss it; cancelable defaults to true.
 */
@AndroidEntryPoint
class PilihProdukDialogBuilder(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPilihProdukBinding = DialogPilihProdukBinding::inflate,
    private val onChooseItem: (Item, Dialog?) -> Unit,
    private val cancelable: Boolean = true
): BaseDialogFragment<DialogPilihProdukBinding>() {
    private val viewModel by viewModels<CariProdukViewModel>()
    private lateinit var produkAdapter: CariProdukAdapter

    override fun initComponents() {
        // Copies the constructor flag into the fragment, which controls whether back press or an
        // outside tap may dismiss the dialog.
        isCancelable = cancelable
        binding.apply {
            produkAdapter = CariProdukAdapter {
                // dialog is nullable here and is passed as it stands, so the callback must handle
                // null.
                onChooseItem.invoke(it, dialog)
            }
            rvList.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = produkAdapter
            }
        }
    }

    override fun subscribeListeners() {
        binding.apply {
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // Runs on every edit and sends the whole trimmed text, so "  sabun " is
                    // searched as "sabun".
                    viewModel.onSearch(etSearch.text.toString().trim())
                }
            })

            imgClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            produkAdapter.loadStateFlow.collectLatest {
                // Waits until appending has stopped, so itemCount reflects a finished load before
                // visibility changes.
                if (it.append is LoadState.NotLoading) {
                    // Results and the empty state only appear once the query is longer than two characters
                    binding.lLEmpty.isVisible = produkAdapter.itemCount == 0 && viewModel.currentQuery.value.length > 2
                    binding.rvList.isVisible = produkAdapter.itemCount > 0 && viewModel.currentQuery.value.length > 2
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops a pending submitData when a newer PagingData arrives, and
                // repeatOnLifecycle restarts collection each time the view returns to STARTED.
                viewModel.searchItemFlow.collectLatest {
                    produkAdapter.submitData(it)
                }
            }
        }
    }
}
