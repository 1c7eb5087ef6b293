/*
 * Lists outstanding bills for collection with a plain ListAdapter, so the caller submits whole
 * lists rather than pages. Each row shows the customer, the transaction number, the remaining
 * balance, a second nominal amount and a due date. Tapping the row and tapping the nominal area go
 * to two separate callbacks.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemDaftarPenagihanBinding
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.getDueDate

class DaftarPenagihanAdapter(
    private val onItemClick: (Bill) -> Unit,
    private val onNominalClick: (Bill) -> Unit
) : ListAdapter<Bill, RecyclerView.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: ItemDaftarPenagihanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(datum: Bill) {
            binding.apply {
                val context = root.context
                tvNamaCust.text = datum.bpName
                tvTrxno.text = datum.trxNo
                // The remaining balance is total minus paidAmt: a total of 150000 with 50000 paid
                // shows 100000, formatted by CurrencyUtils and given the "Rp" prefix through the
                // mata_uang_nominal string.
                tvTotal.text = context.getString(
                    R.string.mata_uang_nominal,
                    "Rp",
                    CurrencyUtils.formatCurrency(datum.total.subtract(datum.paidAmt))
                )
                tvJam.text = datum.dueDays
                // Shows paidBillAmt in the same Rp format, separate from the remaining balance
                // above.
                tvNominal.text = context.getString(
                    R.string.mata_uang_nominal,
                    "Rp",
                    CurrencyUtils.formatCurrency(datum.paidBillAmt)
                )
                // The due date text comes from getDueDate, with trxDate as the start and dueDays
                // as a day count; a null dueDays counts as 0 days.
                tvJam.text = getDueDate(datum.trxDate, datum.dueDays?.toInt() ?: 0)

                root.setOnClickListener {
                    onItemClick(datum)
                }
                // The nominal area has its own listener, so a tap there reaches onNominalClick
                // instead of onItemClick.
                clNominal.setOnClickListener {
                    onNominalClick(datum)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemDaftarPenagihanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /**
     * ListAdapter has no placeholders, so the item at the position is bound directly with no null
     * check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(getItem(position))
    }

    /**
     * Bills match only when they are the same object, and their contents are compared by id.
     */
    class DiffCallback : DiffUtil.ItemCallback<Bill>() {
        override fun areItemsTheSame(oldItem: Bill, newItem: Bill): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: Bill, newItem: Bill): Boolean =
            oldItem.id == newItem.id

    }

}
