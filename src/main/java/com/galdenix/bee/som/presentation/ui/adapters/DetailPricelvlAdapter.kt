/*
 * Shows the price levels of a product in a RecyclerView, one ItemPricelvlDetailBinding row per
 * Price with its level name and three prices. onBindViewHolder fills each row directly through the
 * holder's binding. DiffCallback decides how a newly submitted list is matched against the old
 * one.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemPricelvlDetailBinding
import com.galdenix.bee.som.domain.model.Price
import com.galdenix.bee.som.utils.CurrencyUtils

class DetailPricelvlAdapter :
    ListAdapter<Price, DetailPricelvlAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPricelvlDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.apply {
            tvLvl.text = model.pricLvlName
            // All three prices use the row's own crcSymbol as the currency prefix in the
            // mata_uang_nominal string.
            tvPrice1.text = root.context.getString(
                R.string.mata_uang_nominal,
                model.crcSymbol,
                CurrencyUtils.formatCurrency(model.price1)
            )
            tvPrice2.text = root.context.getString(
                R.string.mata_uang_nominal,
                model.crcSymbol,
                CurrencyUtils.formatCurrency(model.price2)
            )
            tvPrice3.text = root.context.getString(
                R.string.mata_uang_nominal,
                model.crcSymbol,
                CurrencyUtils.formatCurrency(model.price3)
            )

        }
    }

    /**
     * The holder only exposes the binding, and all the filling happens in onBindViewHolder.
     */
    class ViewHolder(val binding: ItemPricelvlDetailBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A row is matched only when the whole Price is equal, and its contents are then compared by
     * id alone.
     */
    class DiffCallback : DiffUtil.ItemCallback<Price>() {
        override fun areItemsTheSame(oldItem: Price, newItem: Price): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Price, newItem: Price): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
