/*
 * Shows the line items of a bill in a RecyclerView, one ItemTambahBarangBinding row per Billd. A
 * new list passes through submitList, the ListAdapter diff and then a full refresh.
 * onCreateViewHolder inflates the rows, and onBindViewHolder hands each item to ViewHolder.bind.
 * bind fills the texts, shows or hides the discount, note and delete views, and sends taps back
 * through the two callbacks given to the constructor.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemTambahBarangBinding
import com.galdenix.bee.som.domain.model.Billd
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import java.math.BigDecimal

class DetailPenagihanAdapter(
    private val onItemClick: (Billd) -> Unit, private val onDeleteItem: (Billd) -> Unit, private val isDelete: Boolean = true
) : ListAdapter<Billd, RecyclerView.ViewHolder>(
    DiffCallback()
) {
    override fun submitList(list: List<Billd>?) {
        super.submitList(list)
        // Rebinds every row at once, on top of the updates the diff posts, so rows are redrawn
        // even when DiffCallback finds them equal.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTambahBarangBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        (holder as ViewHolder).bind(model)
    }

    inner class ViewHolder(val binding: ItemTambahBarangBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Billd) {
            val context = binding.root.context
            binding.tvNamaItem.text = model.itemName
            binding.tvPid.isVisible = !model.pid.isNullOrEmpty()
            binding.tvPid.text = model.pid
            // The quantity line shows qty, then the unit name, then the unit list price after "@",
            // with both numbers formatted by CurrencyUtils.
            binding.tvQty.text =
                "${CurrencyUtils.formatCurrency(model.qty)} ${model.unitName}. @${CurrencyUtils.formatCurrency(model.listPrice)}"
            binding.tvHarga.text = context.getString(
                R.string.mata_uang_nominal, "Rp", CurrencyUtils.formatCurrency(model.subtotal)
            )
            // The pre-discount total is listPrice times qty, so 2 × 5000 gives 10000, shown struck
            // through next to the subtotal.
            binding.tvHargaDiskon.text = context.getString(
                R.string.mata_uang_nominal, "Rp", CurrencyUtils.formatCurrency(model.listPrice.multiply(model.qty))
            )
            binding.tvHargaDiskon.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // Uses compareTo rather than equals, so a zero with a different scale such as 0.00
            // still counts as no discount and hides the label and the struck-through price.
            if (model.discAmt.compareTo(BigDecimal.ZERO) == 0) {
                binding.tvLabelItem.gone()
                binding.tvHargaDiskon.gone()
            } else {
                binding.tvLabelItem.visible()
                binding.tvHargaDiskon.visible()
                binding.tvLabelItem.text =
                    context.getString(R.string.diskon_nominal, CurrencyUtils.formatCurrency(model.discAmt))
            }
            binding.ivDelete.isVisible = isDelete
            // When dNote is null or empty the note view is hidden, so the text set on the next
            // line is not shown.
            binding.tvNote.isVisible = !model.dNote.isNullOrEmpty()
            binding.tvNote.text = "Note : ${model.dNote}"

            // Listeners are set again on every bind, so a recycled holder reports the item it now
            // shows and not an earlier one.
            binding.clContent.setOnClickListener {
                onItemClick(model)
            }

            binding.ivDelete.setOnClickListener {
                onDeleteItem(model)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Billd>() {
        override fun areItemsTheSame(
            oldItem: Billd, newItem: Billd
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Billd, newItem: Billd
        ): Boolean = oldItem == newItem
    }
}
