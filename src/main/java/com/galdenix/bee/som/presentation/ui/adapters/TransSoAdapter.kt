/*
 * Shows So records as RecyclerView rows: ListAdapter diffs submitted lists through DiffCallback,
 * onCreateViewHolder inflates the ItemTransBinding row, and onBindViewHolder fills it from the So
 * at that position and passes that So to onItemClick on a tap.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemTransBinding
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.gone
import java.text.SimpleDateFormat
import java.util.Locale

class TransSoAdapter(
    private val onItemClick: (So) -> Unit
) : ListAdapter<So, TransSoAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Kept per adapter and reused across binds; output is day/month/four-digit year.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    class ViewHolder(val binding: ItemTransBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTransBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // The So captured here is the one bound at this moment; rebinding swaps in a listener
            // for the new item.
            root.setOnClickListener { onItemClick(item) }

            // Passed to gone() on every bind, while TransaksiAdapter sets this view from
            // isUploaded.
            cvNotUploaded.gone()
            tvNamaCust.text = item.bpName
            tvTrxno.text = item.trxNo
            tvJam.text = dateFormat.format(item.trxDate)
            tvTotal.text = CurrencyUtils.formatCurrency(item.total)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<So>() {
        /**
         * Same item needs full equality; same contents needs only equal ids.
         */
        override fun areItemsTheSame(oldItem: So, newItem: So) = oldItem == newItem
        override fun areContentsTheSame(oldItem: So, newItem: So) = oldItem.id == newItem.id
    }
}
