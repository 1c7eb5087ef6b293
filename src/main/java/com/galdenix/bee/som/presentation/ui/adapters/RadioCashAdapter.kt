/*
 * Shows Cash entries as single-choice radio buttons and keeps the chosen row as an index in
 * selectPosition. An index of -1 means nothing is chosen, and the default 0 preselects the first
 * row. Taps and setSelected change that index and then rebind every row, so only the row at the
 * index stays checked. getSelectPosition maps the index back to a Cash from currentList.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemRadionButtonBinding
import com.galdenix.bee.som.domain.model.Cash

class RadioCashAdapter(private var selectPosition: Int = 0) : ListAdapter<Cash, RadioCashAdapter.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<Cash>() {
        override fun areItemsTheSame(oldItem: Cash, newItem: Cash): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Cash, newItem: Cash): Boolean = oldItem == newItem

    }

    class ViewHolder(val binding: ItemRadionButtonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRadionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Returns null both for -1 and for an index past the end, for example index 3 in a two-item
     * list.
     */
    fun getSelectPosition(): Cash? = if(selectPosition > -1) currentList.getOrNull(selectPosition) else null

    /**
     * If no item in currentList has data's id, selectPosition keeps its old value but all rows are
     * still rebound; null data changes nothing.
     */
    fun setSelected(data: Cash?){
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

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding){
            val data = getItem(position)
            materialRadioButton.text = data.name
            materialRadioButton.isChecked = selectPosition == holder.absoluteAdapterPosition
            materialRadioButton.setOnClickListener {
                // Tapping the selected item again clears the selection
                selectPosition = if (selectPosition == holder.absoluteAdapterPosition) {
                    -1
                } else {
                    holder.absoluteAdapterPosition
                }
                notifyDataSetChanged()
            }
        }
    }
}
