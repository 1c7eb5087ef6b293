/*
 * Lists Stock rows through a ListAdapter keyed by id and colours each quantity by the
 * TipeTransaksi fixed at construction. A tap looks up the item at the holder's current position,
 * not the one captured at bind, and passes it to onclick.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemPidBinding
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.presentation.model.TipeTransaksi

/**
 * PID rows of one item with their stock. In a sale a PID without stock is shown in red, since
 * the sale refuses it; an order takes any PID.
 */
class PilihPidAdapter(
    private val onclick: (Stock) -> Unit,
    private val type: TipeTransaksi
) : ListAdapter<Stock, PilihPidAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPidBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stock = getItem(position)
        holder.binding.apply {
            tvNamaItem.text = stock.pid
            tvStok.text = stock.qty
            // qty is parsed as a decimal, and a null or unparseable value counts as 0, which means
            // no stock. Example: "0.00" gives signum 0 and "-2" gives -1, both no stock; "1.5"
            // gives 1, in stock.
            val noStock = (stock.qty?.toBigDecimalOrNull()?.signum() ?: 0) <= 0
            // Black is set explicitly in the other case so that a recycled row that was red gets
            // reset.
            tvStok.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (type == TipeTransaksi.SALE && noStock) R.color.red else R.color.black
                )
            )
            root.setOnClickListener {
                // Reading the position at click time passes the current item even after the list
                // has shifted. NO_POSITION, seen while a row is being removed or a layout is
                // pending, makes the tap do nothing.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onclick(getItem(pos))
            }
        }
    }

    class ViewHolder(val binding: ItemPidBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Stock>() {
        override fun areItemsTheSame(oldItem: Stock, newItem: Stock): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Stock, newItem: Stock): Boolean =
            oldItem == newItem
    }
}
