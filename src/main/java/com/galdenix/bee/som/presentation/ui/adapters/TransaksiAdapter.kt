/*
 * Pages Master records into a list that mixes date header rows with transaction rows.
 * getItemViewType marks items with a null id as headers, onCreateViewHolder inflates
 * ItemHeaderBinding or ItemTransBinding to match, and onBindViewHolder casts the holder by the
 * same id test before binding, so both methods must keep that test in step. Tapping a
 * transaction's content area passes its Master to onItemClick.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemHeaderBinding
import com.galdenix.bee.som.databinding.ItemTransBinding
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.DateFormatUtils
import java.text.SimpleDateFormat
import java.util.Locale

class TransaksiAdapter(
    private val onItemClick: (Master) -> Unit
) : PagingDataAdapter<Master, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Formats trxDate as 24-hour time, for example 14:05; the header rows carry the date instead.
     */
    private val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    inner class ViewHolder(private val binding: ItemTransBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Master) {
            binding.apply {
                tvNamaCust.text = model.bpName
                tvTotal.text = CurrencyUtils.formatCurrency(model.total)
                tvTrxno.text = model.trxNo
                tvJam.text = hourFormat.format(model.trxDate)
                cvVoid.visibility = if (model.isVoid) View.VISIBLE else View.GONE
                // isUploaded is nullable, so null counts as not uploaded and shows the badge.
                cvNotUploaded.visibility =
                    if (model.isUploaded == true) View.GONE else View.VISIBLE
                clContent.setOnClickListener { onItemClick(model) }
            }
        }
    }

    inner class HeaderViewHolder(private val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Master) {
            binding.tvTglSesi.text = DateFormatUtils.getDate(model.trxDate)
        }
    }

    // Items without an id are date headers (0), the rest are transactions (1)
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null placeholder item also yields 0, so it gets a header holder.
        return if (item?.id == null) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 1 falls through to the header layout.
        return if (viewType == 1) {
            val binding = ItemTransBinding.inflate(inflater, parent, false)
            ViewHolder(binding)
        } else {
            val binding = ItemHeaderBinding.inflate(inflater, parent, false)
            HeaderViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            if (item.id != null){
                (holder as ViewHolder).bind(item)
            } else{
                // This cast holds because getItemViewType chose type 0 for a null id at this
                // position.
                val headerHolder = holder as HeaderViewHolder
                getItem(position)?.let { headerHolder.bind(it) }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Master>() {
        override fun areContentsTheSame(oldItem: Master, newItem: Master) = oldItem == newItem
        /**
         * Transactions match by id; two headers (id null) match only when trxDate is equal, and a
         * header never matches a transaction since their ids differ.
         */
        override fun areItemsTheSame(oldItem: Master, newItem: Master) =
            oldItem.id == newItem.id && (oldItem.id != null || oldItem.trxDate == newItem.trxDate)
    }
}
