/*
 * Shows Srep items as a radio list where at most one row is checked and the checked row can be
 * unchecked again. A single index, selectPosition, holds the choice. A value of -1 means no
 * choice. Clicks toggle it, setSelected moves it by matching id, and getSelectedPosition turns it
 * back into the Srep from currentList. List changes go through ListAdapter's submitList and the
 * id-based DiffCallback.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemRadionButtonBinding
import com.galdenix.bee.som.domain.model.Srep

/**
 * The default of 0 makes the first row checked before any click.
 */
class RadioSrepAdapter(
    private var selectPosition: Int = 0,
) :
    ListAdapter<Srep, RadioSrepAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemRadionButtonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemRadionButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        binding.materialRadioButton.text = item.name
        binding.materialRadioButton.isChecked = selectPosition == holder.absoluteAdapterPosition

        binding.materialRadioButton.setOnClickListener {
            // Clicking the checked item again clears the selection
            if (selectPosition == holder.absoluteAdapterPosition) {
                selectPosition = -1
            } else {
                selectPosition = holder.absoluteAdapterPosition
            }

            // A full rebind is needed so the row that was checked before is cleared as well.
            notifyDataSetChanged()
        }
    }

    fun getSelectedPosition(): Srep? {
        // An index outside currentList gives null, as no selection does.
        if (selectPosition > -1) {
            return currentList.getOrNull(selectPosition)
        }
        return null
    }

    /**
     * A null argument changes nothing and skips the redraw. With no id match the old index stays,
     * but all rows are still redrawn. The first row whose id matches wins.
     */
    fun setSelected(selected: Srep?) {
        if (selected != null) {
            currentList.forEachIndexed { index, srep ->
                if (selected.id == srep.id) {
                    selectPosition = index
                    notifyDataSetChanged()
                    return
                }
            }
            notifyDataSetChanged()
        }

    }


    /**
     * Two Srep values are the same row when their ids match. Contents are compared with ==, so any
     * changed field rebinds that row.
     */
    class DiffCallback : DiffUtil.ItemCallback<Srep>() {
        override fun areItemsTheSame(
            oldItem: Srep,
            newItem: Srep,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Srep,
            newItem: Srep,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
