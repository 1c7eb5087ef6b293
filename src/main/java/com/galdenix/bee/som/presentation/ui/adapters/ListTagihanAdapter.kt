/*
 * Shows a list of bills, each with a checkbox. The rows come through submitList, and the adapter
 * keeps a separate selection list. Each row's checkbox icon depends on whether the bill's id is in
 * that selection. Row taps and checkbox taps go out through separate callbacks. The adapter never
 * changes the selection itself, so the caller must pass the new selection to setSelectedBillList
 * after handling a check.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemPenagihanBinding
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.getDueDate
import java.util.Date

class ListTagihanAdapter(
    private val selectedBillList: MutableList<Bill> = mutableListOf(),
    private val onItemClick: (Bill) -> Unit,
    private val onCheckClick: (Bill) -> Unit,
) : ListAdapter<Bill, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Copies the caller's list instead of keeping it, so later edits to the argument reach no row
     * until this is called again. notifyDataSetChanged rebinds every row because any checkbox may
     * have flipped.
     */
    fun setSelectedBillList(selectedBillList: MutableList<Bill>) {
        this.selectedBillList.clear()
        this.selectedBillList.addAll(selectedBillList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemPenagihanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(datum: Bill) {
            val context = binding.root.context
            with(binding) {
                tvNamaCust.text = datum.bpName
                tvTrxno.text = datum.trxNo
                tvTotal.text = context.getString(
                    R.string.mata_uang_nominal,
                    "Rp",
                    CurrencyUtils.formatCurrency(datum.total - datum.paidAmt)
                )
                // A null trxDate shows the current date.
                tvTanggal.text = DateFormatUtils.formatDateToString("dd/MM/yyyy", datum.trxDate ?: Date())
                tvTempo.text = datum.dueDays
                // A null dueDays counts as 0 days; a non-numeric one makes toInt throw.
                tvTempo.text = getDueDate(datum.trxDate, datum.dueDays?.toInt() ?: 0)
                tvSalesman.text = datum.srepName
                imageView4.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (selectedBillList.map { it.id }
                                .contains(datum.id)) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_unselect
                    )
                )

                // Both listeners are reset on every bind, so a recycled holder reports the bill it
                // now shows.
                llCheckbox.setOnClickListener {
                    onCheckClick.invoke(datum)
                }

                root.setOnClickListener {
                    onItemClick.invoke(datum)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPenagihanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(getItem(position))
    }

    /**
     * Items match only when they are the same object; contents then count as the same when ids are
     * equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<Bill>() {
        override fun areItemsTheSame(oldItem: Bill, newItem: Bill): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Bill, newItem: Bill): Boolean {
            return oldItem.id == newItem.id
        }

    }
}
