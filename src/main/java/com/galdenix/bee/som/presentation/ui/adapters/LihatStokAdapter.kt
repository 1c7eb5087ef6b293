/*
 * Binds Stock rows through a ListAdapter whose identity is the pair of itemId and pid, so one item
 * under different pids forms separate rows. onBindViewHolder builds each text from the model, and
 * the price goes through CurrencyUtils.formatCurrency.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemLihatStokBinding
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.utils.CurrencyUtils

/**
 * Stock rows of the stock screen (item_lihat_stok): name, code with the PID when there is one,
 * price and quantity. A tap hands the row's Stock to onItemClick.
 */
class LihatStokAdapter(
    private val onItemClick: (Stock) -> Unit
) : ListAdapter<Stock, LihatStokAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLihatStokBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.apply {
            tvNamaItem.text = model.itemName
            // Example: itemCode A1 with pid P9 shows "A1 - P9". With a null or empty pid it shows
            // just "A1".
            tvItem.text = if (model.pid.isNullOrEmpty()) model.itemCode else "${model.itemCode} - ${model.pid}"
            // A null symbol becomes an empty string, and trim removes the leading space this
            // leaves, so only the formatted price shows. With a symbol, the symbol and the price
            // are joined by one space.
            tvHarga.text = "${model.symbol ?: ""} ${CurrencyUtils.formatCurrency(model.harga)}".trim()
            tvStok.text = model.qty
            clContent.setOnClickListener { onItemClick(model) }
        }
    }

    class ViewHolder(val binding: ItemLihatStokBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Stock>() {
        /**
         * Both fields are needed because one item can appear once per pid. Comparing itemId alone
         * would treat those rows as the same item.
         */
        override fun areItemsTheSame(oldItem: Stock, newItem: Stock): Boolean =
            oldItem.itemId == newItem.itemId && oldItem.pid == newItem.pid

        override fun areContentsTheSame(oldItem: Stock, newItem: Stock): Boolean =
            oldItem == newItem
    }
}
