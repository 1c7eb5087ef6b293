/*
 * Lists bills in a RecyclerView, one ItemPenagihanTerbayarBinding row per Bill. ViewHolder.bind
 * fills each row with the transaction number, the date, the remaining amount and the paid amount.
 * Rows come in through ListAdapter.submitList and are matched by DiffCallback on full equality.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemPenagihanTerbayarBinding
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.DateFormatUtils

class DetailPenagihanTerbayarAdapter(
    private val onItemClick: (Bill) -> Unit, private val onDeleteItem: (Bill) -> Unit, private val isDelete: Boolean = true
) : ListAdapter<Bill, RecyclerView.ViewHolder>(
    DiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPenagihanTerbayarBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        (holder as ViewHolder).bind(model)
    }

    inner class ViewHolder(val binding: ItemPenagihanTerbayarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Bill) {
            val context = binding.root.context

            binding.apply {
                tvNamaCust.text = model.trxNo
                // trxDate must be non-null here, because the !! throws NullPointerException for a
                // bill without a date.
                tvTrxno.text =
                    DateFormatUtils.formatDateToString("yyyy-MM-dd", model.trxDate!!)
                // The remaining amount is total minus paidAmt, so a total of 100000 with paidAmt
                // 40000 shows 60000 after the Rp prefix.
                tvJam.text = context.getString(
                    R.string.mata_uang_nominal,
                    "Rp",
                    CurrencyUtils.formatCurrency(model.total.subtract(model.paidAmt))
                )
                // The paid line uses paidBillAmt, not paidAmt, with the literal label placed
                // before the formatted Rp amount.
                tvTotal.text = "Dibayar : " + context.getString(
                    R.string.mata_uang_nominal,
                    "Rp",
                    CurrencyUtils.formatCurrency(model.paidBillAmt)
                )
            }
        }
    }

    /**
     * Both checks use full equality, so when any field changes the diff treats the bill as removed
     * and added again instead of updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<Bill>() {
        override fun areItemsTheSame(
            oldItem: Bill, newItem: Bill
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Bill, newItem: Bill
        ): Boolean = oldItem == newItem
    }
}
