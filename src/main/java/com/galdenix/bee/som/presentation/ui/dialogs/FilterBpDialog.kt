/*
 * Bottom sheet where the user types a search text and picks one of three filter fields, then hands
 * both to onSaveClick, which decides what saving does. Reset instead tells the activity-scoped
 * ListBpViewModel to clear its filter to an empty text and index 0, then closes the sheet.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.galdenix.bee.som.databinding.DialogFilterBpBinding
import com.galdenix.bee.som.presentation.base.BaseBottomSheetDialogFragment
import com.galdenix.bee.som.presentation.viewmodels.ListBpViewModel
import com.galdenix.bee.som.utils.showKeyboard

class FilterBpDialog(
    val title: String,
    var onSaveClick: (Dialog, String, Int) -> Unit,
    var idx: Int = 0,
    var query: String = "",
    var isSearch: Boolean = true,
    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> DialogFilterBpBinding = { inflater, container, attachToParent ->
        DialogFilterBpBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }) : BaseBottomSheetDialogFragment<DialogFilterBpBinding>() {
    private lateinit var adapter: ArrayAdapter<String>
    private val sharedViewModel: ListBpViewModel by activityViewModels()

    override fun initComponents() = binding.run {
        val list = listOf("Outlet", "Pemilik", "Alamat")
        adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            list
        )
        etNama.showKeyboard()
        tvTitle.text = title
        etNama.setText(query)
        actFilter.setAdapter(adapter)
        // idx must be 0, 1 or 2, or list[idx] throws. Passing false shows the item without
        // filtering the dropdown.
        actFilter.setText(list[idx], false)

        // When isSearch is false, group3 is hidden.
        group3.visibility = if (isSearch) View.VISIBLE else View.GONE
    }


    override fun subscribeObservers() {
        //empty
    }

    override fun subscribeListeners() = binding.run {
        // idx changes only when the user picks an item, so saving without a pick sends the idx the
        // dialog was created with.
        actFilter.setOnItemClickListener { parent, view, position, id ->
            idx = position
        }

        btnSimpan.setOnClickListener {
            // The text is trimmed first, so "  abc " is passed as "abc".
            onSaveClick(dialog!!, etNama.text.toString().trim(), idx)
        }

        imageView2.setOnClickListener {
            dismiss()
        }

        tvReset.setOnClickListener {
            sharedViewModel.onFilter("", 0)
            dismiss()
        }
    }
}
