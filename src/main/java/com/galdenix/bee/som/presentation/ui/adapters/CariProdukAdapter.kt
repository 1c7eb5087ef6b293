/*
 * Shows paged product search results, one row per Item with its name and a unit text built from
 * unitList. Every row uses the single ViewHolder type. A tap hands the item to onItemClicK and
 * then asks the adapter to rebind that row.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemCariBinding
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.utils.Utils
import java.math.BigDecimal

class CariProdukAdapter(
    private val onItemClicK: (Item) -> Unit,
) :
    PagingDataAdapter<Item, RecyclerView.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(
        private val binding: ItemCariBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item) {
            binding.apply {
                tvNamaItem.text = item.name
                // An empty unitList gives blank stock text; otherwise the Utils.parseConv result
                // is shown with each comma turned into a space, so "a,b" appears as "a b".
                tvNamaStock.text = when {
                    item.unitList.isNotEmpty() -> Utils.parseConv(item.unitList, BigDecimal.ZERO, false).replace(",", " ")
                    else -> ""
                }
                root.setOnClickListener {
                    onItemClicK(item)
                    // The row is rebound after the callback runs, so anything the callback changed
                    // is redrawn.
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemCariBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Placeholder positions return null and are left unbound.
        getItem(position)?.let {
            viewHolder.bind(it)
        }
    }

    /**
     * Items match by equals, and their contents match when their ids are equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Item, newItem: Item) =
            oldItem.id == newItem.id
    }

}
