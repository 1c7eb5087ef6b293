/*
 * Lists filter labels, each with a checkbox icon, and reports a tapped label through onItemClick
 * without changing the selection itself. The caller hands back the chosen labels through
 * setSelceted, which redraws all rows. A row is checked when its label is in that list. The row
 * labelled "Pilih Semua" instead draws its icon from how many labels are chosen.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemCheckboxButtonBinding

class LogFilterAdapter(
    private val onItemClick: (String) -> Unit,
    private var selectedList: MutableList<String> = mutableListOf(),
) : ListAdapter<String, RecyclerView.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: ItemCheckboxButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: String) {
            val context = binding.root.context
            // With 2 labels chosen this row shows the minus icon, with exactly 4 it shows checked,
            // and with 0 or more than 4 it shows unchecked.
            if (model == "Pilih Semua") {
                binding.ivCheckbox.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (selectedList.size == 4) R.drawable.ic_checkbox_selected else if (selectedList.size in 1..3) R.drawable.ic_checkbox_minus else R.drawable.ic_checkbox_unselect
                    )
                )
            } else {
                binding.ivCheckbox.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (selectedList.contains(model)) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_unselect
                    )
                )
            }

            binding.tvNama.text = model
            // The listener is reset on each bind, so a recycled holder reports the label it now
            // shows.
            binding.root.setOnClickListener {
                onItemClick.invoke(model)
            }
        }
    }

    fun setSelceted(list: MutableList<String>) {
        // Keeps the caller's list object itself, so later edits to that list show only after the
        // next rebind.
        this.selectedList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCheckboxButtonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        (holder as ViewHolder).bind(data)
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * A label is its own identity, so two equal labels count as the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
