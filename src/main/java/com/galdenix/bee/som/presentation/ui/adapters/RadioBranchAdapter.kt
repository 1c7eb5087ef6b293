/*
 * Single-choice list of Branch rows held by index: selectedIndex points into currentList, and each
 * bind checks the radio button whose adapter position equals it. A tap or setSelected moves the
 * index and redraws every row. selectPosition reads the chosen Branch back, giving null for -1 or
 * for an index past the list's end. Submitting a new list leaves the index unchanged, so it then
 * refers to whichever branch sits at that position.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemRadionButtonBinding
import com.galdenix.bee.som.domain.model.Branch

/**
 * Defaults to the first row being selected; -1 means nothing is selected.
 */
class RadioBranchAdapter(private var selectedIndex: Int = 0) : ListAdapter<Branch, RadioBranchAdapter.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<Branch>() {
        override fun areItemsTheSame(oldItem: Branch, newItem: Branch): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Branch, newItem: Branch): Boolean = oldItem == newItem
    }

    class ViewHolder(val binding: ItemRadionButtonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRadionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The selected branch, or null when no row is selected.
     */
    val selectPosition: Branch?
        get() = if (selectedIndex > -1) currentList.getOrNull(selectedIndex) else null

    /**
     * A null argument or an id not in currentList keeps the old selection.
     */
    fun setSelected(data: Branch?) {
        if (data != null) {
            // The lookup uses id, not equals, so a Branch with the same id but other fields still
            // selects that row.
            val index = currentList.indexOfFirst { it.id == data.id }
            if (index > -1) selectedIndex = index
            // The redraw runs for any non-null argument, even when no row matched and the
            // selection stays as it was.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val data = getItem(position)
            materialRadioButton.text = data.name
            materialRadioButton.isChecked = selectedIndex == holder.absoluteAdapterPosition
            materialRadioButton.setOnClickListener {
                // Tapping the selected item again clears the selection
                selectedIndex = if (selectedIndex == holder.absoluteAdapterPosition) {
                    -1
                } else {
                    // Example: with selectedIndex 2, a tap on row 2 gives -1 and unchecks
                    // everything; a tap on row 4 then gives 4.
                    holder.absoluteAdapterPosition
                }
                // Every row is redrawn because the previously checked row, wherever it is, must be
                // unchecked as well.
                notifyDataSetChanged()
            }
        }
    }
}
