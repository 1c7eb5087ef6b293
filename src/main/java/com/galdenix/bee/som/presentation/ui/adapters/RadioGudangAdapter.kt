/*
 * Shows Wh entries as single-choice radio buttons, keeping the choice as an index in
 * selectPosition rather than as an item. That index refers to whatever currentList holds at that
 * position. The default 0 checks the first row, and -1 means none. Taps and setSelected update the
 * index and then rebind all rows, and getSelectedPosition turns the index back into a Wh.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemRadionButtonBinding
import com.galdenix.bee.som.domain.model.Wh

class RadioGudangAdapter(private var selectPosition: Int = 0) :
    ListAdapter<Wh, RadioGudangAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemRadionButtonBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Wh>() {
        override fun areItemsTheSame(oldItem: Wh, newItem: Wh): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Wh, newItem: Wh): Boolean = oldItem == newItem
    }

    /**
     * Returns null when selectPosition is -1 or outside currentList; otherwise reads that index from currentList.
     */
    fun getSelectedPosition(): Wh? {
        return if (selectPosition > -1) {
            currentList.getOrNull(selectPosition)
        } else {
            null
        }
    }

    /**
     * Finds the first row whose id matches data; with no match the previous index stays, and null
     * leaves everything untouched.
     */
    fun setSelected(data: Wh?){
        if(data != null){
            for(item in currentList.withIndex()){
                if(data.id == item.value.id){
                    selectPosition = item.index
                    break
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRadionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val data = getItem(position)
            materialRadioButton.text = data.name
            // Uses the holder's current adapter position, the same value the click listener
            // compares and stores, rather than the position argument.
            materialRadioButton.isChecked = selectPosition == holder.absoluteAdapterPosition
            materialRadioButton.setOnClickListener {
                // Tapping the selected item again clears the selection
                if (selectPosition == holder.absoluteAdapterPosition) {
                    selectPosition = -1
                } else {
                    selectPosition = holder.absoluteAdapterPosition
                }
                // Rebinding everything is what redraws the previously checked row as unchecked,
                // not just the tapped one.
                notifyDataSetChanged()
            }
        }
    }
}
