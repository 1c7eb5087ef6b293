/*
 * Shows the stock quantity of an item for each unit in a RecyclerView, one ItemStokDetailBinding
 * row per ConvStok. onBindViewHolder splits each unit string into an amount and a unit name and
 * shows them in separate views.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemStokDetailBinding
import com.galdenix.bee.som.domain.model.ConvStok
import com.galdenix.bee.som.utils.CurrencyUtils
import java.math.BigDecimal

class DetailStokAdapter : ListAdapter<ConvStok, DetailStokAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStokDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.apply {
            // unit is "<amount> <unit name>"
            val parts = model.unit.split(" ").toTypedArray()
            // Only the first two space-separated tokens are used, so "5 BOX BESAR" shows BOX and
            // "12" on its own leaves the unit empty.
            val satuan = if (parts.size > 1) parts[1] else ""
            val nilaiStr = if (parts.isNotEmpty()) parts[0] else ""
            tvSatuan.text = satuan
            // An empty unit string splits into one empty token and gives blank text. A first token
            // that is not a number makes BigDecimal throw NumberFormatException.
            tvJmlStok.text =
                if (nilaiStr.isNotEmpty()) CurrencyUtils.formatCurrency(BigDecimal(nilaiStr)) else ""
        }
    }

    class ViewHolder(val binding: ItemStokDetailBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Items are matched on full equality, and their contents are compared by id.
     */
    class DiffCallback : DiffUtil.ItemCallback<ConvStok>() {
        override fun areItemsTheSame(oldItem: ConvStok, newItem: ConvStok): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ConvStok, newItem: ConvStok): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
