/*
 * Shows a paged list of Bp records that mixes date header rows with business partner rows.
 * getItemViewType maps each item's itemType to 0 for headers and 1 for body rows, with anything
 * else giving -1. onCreateViewHolder inflates the header layout for 0 and the body layout for
 * every other type. onBindViewHolder then picks how to bind from whether the item has an id, and
 * taps on body rows are passed to onBpClick.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemBpBinding
import com.galdenix.bee.som.databinding.ItemHeaderBinding
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.ItemType
import com.galdenix.bee.som.utils.Utils
import java.util.Date

class BpItemAdapter(
    private val onBpClick: (Bp) -> Unit
) :
    PagingDataAdapter<Bp, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Header row that shows the session date from createdAt, or the current time when createdAt is
     * null.
     */
    inner class HeaderViewHolder(private val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: Bp) {
            binding.tvTglSesi.text = DateFormatUtils.getDate(model.createdAt ?: Date())
        }
    }

    inner class ViewHolder(private val binding: ItemBpBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: Bp) {
            binding.apply {
                // The not-uploaded badge is visible only while isUploaded is false.
                cvNotUploaded.isVisible = !model.isUploaded
                tvNamaPerusahaan.text = model.cmpName
                tvNamaPemilik.text = Utils.generateOwnerBp(model)
                // Only the first entry of bpAddrList is shown; an empty list or a null address
                // yields "", which hides the address view.
                val address = model.bpAddrList.firstOrNull()?.address ?: ""
                tvAlamat.text = address
                tvAlamat.isVisible = address.isNotEmpty()
            }
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 0 gets the header layout, while 1 and the fallback -1 both get the body layout.
        return when (viewType) {
            0 -> {
                HeaderViewHolder(
                    ItemHeaderBinding.inflate(inflater, parent, false)
                )
            }

            else -> ViewHolder(
                ItemBpBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = getItem(position)
        // Null items, which are Paging placeholders not yet loaded, are left unbound.
        item?.let {
            // Items without an id are header rows
            when {
                it.id != null -> {
                    // The cast works only if an item with an id was created as a body row, so its
                    // itemType must not be HEADER; likewise the header branch needs a holder
                    // created for type 0.
                    with(holder as ViewHolder) {
                        bind(item)
                        // The listener is set again on every bind, so a recycled view reports the
                        // item it currently shows.
                        itemView.setOnClickListener {
                            onBpClick(item)
                        }
                    }
                }
                else -> {
                    holder as HeaderViewHolder
                    getItem(position)?.let { peOrder ->
                        holder.bind(peOrder)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.itemType) {
            ItemType.HEADER -> 0
            ItemType.BODY -> 1
            else -> -1
        }
    }

    /**
     * Rows count as the same item only when they are the same object, and their contents are then
     * compared by id alone.
     */
    class DiffCallback : DiffUtil.ItemCallback<Bp>() {
        override fun areItemsTheSame(oldItem: Bp, newItem: Bp): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: Bp, newItem: Bp): Boolean = oldItem.id == newItem.id
    }

}
