package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemTipeTransBinding
import com.galdenix.bee.som.presentation.model.ListTipe

/**
 * Lists transaction types; a tap reaches the listener as the row's adapter position, not the
 * ListTipe item.
 */
class TipeTransAdapter(
    private val mListner: PilihNewTransAdapter
) : ListAdapter<ListTipe, TipeTransAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemTipeTransBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTipeTransBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            imgviewTipe.setImageResource(item.imageSrc)
            tvNamaTipe.text = item.label
            // The whole row is the tap target. It reports the position this row was bound with.
            clTipeTrans.setOnClickListener {
                mListner.onMenuClick(position)
            }

        }
    }

    /**
     * Both checks use ListTipe equality, so a changed item counts as a different item, not a
     * content update.
     */
    class DiffCallback : DiffUtil.ItemCallback<ListTipe>() {
        override fun areItemsTheSame(oldItem: ListTipe, newItem: ListTipe) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ListTipe, newItem: ListTipe) = oldItem == newItem
    }

    interface PilihNewTransAdapter {
        fun onMenuClick(position: Int)
    }
}
