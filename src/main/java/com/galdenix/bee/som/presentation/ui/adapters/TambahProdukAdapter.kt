/*
 * Shows product line items (Detail) with quantity, unit price, subtotal, an optional
 * struck-through pre-discount total, a note and a delete icon. Taps on the row and on the delete
 * icon go to the two constructor lambdas with the bound Detail, and isDelete only hides the icon.
 * Items arrive through submitList, which here also forces a full redraw after ListAdapter's diff.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemTambahBarangBinding
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import java.math.BigDecimal

class TambahProdukAdapter(
    private val onItemClick: (Detail) -> Unit,
    private val onDeleteItem: (Detail) -> Unit,
    private val isDelete: Boolean = true,
) : ListAdapter<Detail, RecyclerView.ViewHolder>(DiffCallback()) {


    /**
     * ListAdapter may apply its diff later. The extra notifyDataSetChanged rebinds all visible
     * rows at once, even when the diff finds no change.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun submitList(list: List<Detail>?) {
        super.submitList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            ItemTambahBarangBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast is needed because the adapter is typed with the base ViewHolder, and only this
        // ViewHolder is created.
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        viewHolder.bind(item)

    }


    inner class ViewHolder(val binding: ItemTambahBarangBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(model: Detail) = with(binding) {
            val context = root.context
            tvNamaItem.text = model.name
            // Hidden for a null or empty pid, and the text is still set either way.
            tvPid.visibility =
                if (model.pid.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            tvPid.text = model.pid
            // Reads as qty, unit, ". @", then the list price. For example, qty 2, unit "pcs" and
            // price 5000 give the formatted 2, " pcs. @", then the formatted 5000.
            tvQty.text = CurrencyUtils.formatCurrency(model.qty) + " " + model.unit +". @"+CurrencyUtils.formatCurrency(model.listPrice)

            tvHarga.text =
                context.getString(
                    R.string.mata_uang_nominal,
                    model.crcSymbol,
                    CurrencyUtils.formatCurrency(model.subtotal),
                )

            // The pre-discount total is listPrice times qty, e.g. 10000 × 3 = 30000, shown beside
            // the subtotal.
            tvHargaDiskon.text =
                context.getString(
                    R.string.mata_uang_nominal,
                    model.crcSymbol,
                    CurrencyUtils.formatCurrency(
                        model.listPrice.multiply(model.qty),
                    ),
                )

            // The assignment replaces all paint flags with strike-through alone.
            tvHargaDiskon.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // Uses compareTo, not equals, so a zero at any scale (0 or 0.00) counts as no discount
            // and hides the label and the crossed-out total.
            if (model.discAmt.compareTo(BigDecimal.ZERO) == 0) {
                tvLabelItem.gone()
                tvHargaDiskon.gone()
            } else {
                tvLabelItem.visible()
                tvHargaDiskon.visible()
                tvLabelItem.text =
                    context.getString(
                        R.string.diskon_nominal,
                        CurrencyUtils.formatCurrency(model.discAmt),
                    )
            }

            ivDelete.visibility =
                if (isDelete) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Hidden when the note is empty. The text is set with the "Note : " prefix either way.
            tvNote.visibility =
                if (model.dNotes.count() <= 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            tvNote.text = "Note : " + model.dNotes

            clContent.setOnClickListener {
                onItemClick(model)
            }
            ivDelete.setOnClickListener {
                onDeleteItem(model)
            }
        }
    }

    /**
     * Both checks use full equality, so a Detail with any changed field counts as a different item
     * and is removed and reinserted rather than updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<Detail>() {
        override fun areItemsTheSame(
            oldItem: Detail,
            newItem: Detail,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Detail,
            newItem: Detail,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
