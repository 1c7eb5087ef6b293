/*
 * Shows a list of Stock records, one row each, through a ListAdapter. onCreateViewHolder inflates
 * an ItemStokpidDetailBinding row, onBindViewHolder copies pid and qty into its two text views,
 * and DiffCallback compares submitted lists so that only changed rows are rebound.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemStokpidDetailBinding
import com.galdenix.bee.som.domain.model.Stock

/**
 * One row per PID of an item: the PID and its stock quantity.
 */
class DetailStokPidAdapter : ListAdapter<Stock, DetailStokPidAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated against parent so its layout params resolve, but with attachToRoot
        // false, because RecyclerView attaches rows itself.
        val binding = ItemStokpidDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.apply {
            tvStokPid.text = model.pid
            tvJmlStok.text = model.qty
        }
    }

    class ViewHolder(val binding: ItemStokpidDetailBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Stock>() {
        /**
         * Rows are matched across lists by id alone. A Stock keeping its id but with another qty
         * or pid counts as the same row, and equals below decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: Stock, newItem: Stock): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Stock, newItem: Stock): Boolean =
            oldItem == newItem
    }
}
