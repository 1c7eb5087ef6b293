/*
 * Shows paid bill groups from a paging source, with date header rows mixed into the same stream.
 * An item whose id is null is a header: getItemViewType gives it type 0, onCreateViewHolder
 * inflates the header layout, and onBindViewHolder sends it to HeaderViewHolder. Items with an id
 * get type 1 and the row layout. DiffCallback keys headers by createdAt, since they have no id to
 * compare.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemHeaderBinding
import com.galdenix.bee.som.databinding.ItemPenagihanTerbayarBinding
import com.galdenix.bee.som.domain.model.MasterBill
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.DateFormatUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ListTagihanTerbayarAdapter(
    private val onItemClick: (MasterBill) -> Unit,
) : PagingDataAdapter<MasterBill, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * One formatter is shared by every row holder and shows only hours and minutes; the day comes
     * from the header rows.
     */
    private val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    inner class ViewHolder(val binding: ItemPenagihanTerbayarBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(datum: MasterBill) {
            val context = binding.root.context
            with(binding) {
                tvNamaCust.text = datum.bpName
                tvTotal.text = context.getString(
                    R.string.mata_uang_nominal,
                    "Rp",
                    CurrencyUtils.formatCurrency(datum.total)
                )
                tvJam.text = hourFormat.format(datum.createdAt)
                // A notaCount of 3 shows "3 Tagihan".
                tvTrxno.text = "${datum.notaCount} Tagihan"
                root.setOnClickListener {
                    onItemClick.invoke(datum)
                }

            }
        }
    }

    inner class HeaderViewHolder(private val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: MasterBill) {
            binding.tvTglSesi.text = DateFormatUtils.getDate(model.createdAt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any type other than 1 gets a header holder, which covers the 0 that getItemViewType
            // gives headers.
            1 -> ViewHolder(ItemPenagihanTerbayarBinding.inflate(layoutInflater, parent, false))
            else -> {
                HeaderViewHolder(ItemHeaderBinding.inflate(layoutInflater, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, as a paging placeholder can be, binds nothing.
        getItem(position)?.let {
            // This null-id test must agree with getItemViewType, or the cast below meets the wrong
            // holder type.
            if (it.id != null) {
                (holder as ViewHolder).bind(it)
            } else {
                (holder as HeaderViewHolder).bind(getItem(position) ?: return)
            }
        }
    }

    // Items without an id are date headers (type 0)
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position)?.id == null) return 0 else 1
    }

    class DiffCallback : DiffUtil.ItemCallback<MasterBill>() {
        override fun areItemsTheSame(oldItem: MasterBill, newItem: MasterBill): Boolean {
            // Rows match on equal non-null ids. Two headers, both with null ids, match only when
            // createdAt is equal, and a header never matches a row because their ids differ.
            return oldItem.id == newItem.id && (oldItem.id != null || oldItem.createdAt == newItem.createdAt)
        }

        override fun areContentsTheSame(oldItem: MasterBill, newItem: MasterBill): Boolean {
            // Contents count as unchanged only when equals holds between the two items.
            return oldItem == newItem
        }

    }
}
