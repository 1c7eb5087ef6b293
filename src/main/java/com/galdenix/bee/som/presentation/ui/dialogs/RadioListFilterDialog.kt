/*
 * Date-filter dialog. A private FilterAdapter draws one radio row per label, and the custom row
 * shows a date field that opens a Material date range picker. selectedIndex and customDate start
 * from the FilterDate passed in and are shared by the adapter, the picker callback and the apply
 * handler. The picker writes the range into customDate as text, and apply turns the pair into a
 * FilterDate.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.DialogRadioListFilterBinding
import com.galdenix.bee.som.databinding.ItemRadioDatepickerBinding
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.FilterUtils
import com.galdenix.bee.som.utils.showToast
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Period picker over list (FilterUtils.list: today, yesterday, last week, last month, custom).
 * The last entry is the custom range, typed with a date range picker. Apply hands the period
 * from FilterUtils.getFilterDateLog to onApply.
 */
@AndroidEntryPoint
class RadioListFilterDialog(
    context: Context,
    private val title: String,
    private val list: List<String>,
    private val selected: FilterDate,
    private val onApply: (FilterDate) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRadioListFilterBinding = DialogRadioListFilterBinding::inflate
) : BaseDialogFragment<DialogRadioListFilterBinding>() {

    /**
     * The last index of list marks the custom range; the apply handler and the row binding both
     * test against it.
     */
    private var selectedIndex = selected.selectedPos

    /**
     * The custom range as "dd/MM/yyyy - dd/MM/yyyy", empty until one is chosen.
     */
    private var customDate = if (selected.custom) {
        // Rebuilt from the incoming start and end millis, so a dialog reopened on a custom filter
        // shows that range and can apply it unchanged.
        DateFormatUtils.formatLongToString(DATE_PATTERN, selected.startDate) + " - " +
            DateFormatUtils.formatLongToString(DATE_PATTERN, selected.endDate)
    } else ""

    /**
     * Reads selectedIndex, customDate and list from the dialog at bind time, so each rebind draws
     * the current values.
     */
    private val adapter = FilterAdapter()

    override fun initComponents() {
        binding.tvTitle.text = title
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun subscribeListeners() {
        binding.btnSimpan.setOnClickListener {
            // With five labels, for example, the custom row is index 4. Checking it with no range
            // yet shows a toast and keeps the dialog open.
            val isCustom = selectedIndex == list.lastIndex
            if (isCustom && customDate.isEmpty()) {
                showToast(requireContext(), "Pilih tanggal terlebih dahulu")
                return@setOnClickListener
            }
            // customDate can still hold a range while a preset row is checked; it is passed
            // anyway, with isCustom telling preset from custom.
            onApply(FilterUtils.getFilterDateLog(selectedIndex, customDate, isCustom))
            dismiss()
        }
        binding.imageView2.setOnClickListener { dismiss() }
    }

    override fun subscribeObservers() {
    }

    private fun pickDateRange() {
        // A new picker is built on each tap with no selection set, so the last range is not
        // preselected.
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener { range ->
            // The picker gives UTC midnights, so the days are read in UTC.
            val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // Both ends use DATE_PATTERN and the same " - " joint, so the text has the shape the
            // constructor builds.
            customDate = format.format(range.first) + " - " + format.format(range.second)
            // Every row is rebound so the custom row's field shows the new range.
            adapter.notifyDataSetChanged()
        }
        picker.show(childFragmentManager, "")
    }

    private inner class FilterAdapter : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemRadioDatepickerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ItemRadioDatepickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.apply {
                materialRadioButton.text = list[position]
                materialRadioButton.isChecked = position == selectedIndex
                // Only the checked custom row shows its date range field.
                clFilter.isVisible = position == selectedIndex && position == list.lastIndex
                // Every row gets the range text, but only the custom row's field is shown.
                etPilihTgl.setText(customDate)
                materialRadioButton.setOnClickListener {
                    // The position is read when the row is clicked, not when it was bound, so a
                    // reused row reports where it is now. The full rebind then moves the check and
                    // the custom field.
                    selectedIndex = holder.absoluteAdapterPosition
                    notifyDataSetChanged()
                }
                // Each tap builds and shows a new picker.
                etPilihTgl.setOnClickListener { pickDateRange() }
            }
        }
    }

    private companion object {
        /**
         * Used for both the initial range text and the picker output, so the two read alike.
         */
        const val DATE_PATTERN = "dd/MM/yyyy"
    }
}
