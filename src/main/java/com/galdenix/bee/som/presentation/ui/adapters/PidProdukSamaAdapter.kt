/*
 * Shows a list of Detail entries. Each row has a name, a pid, the net and original price, the
 * discount and the quantity, plus plus and minus buttons that pass the row's Detail back through
 * the two constructor lambdas. The adapter keeps no quantity state of its own, so a changed count
 * appears only after a new list is submitted. DiffCallback treats two entries as the same row only
 * when they are fully equal, so any changed field replaces the row.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemDetailPidBinding
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import java.math.BigDecimal

class PidProdukSamaAdapter(
    private val onPlusClick: (Detail) -> Unit,
    private val onMinusClick: (Detail) -> Unit
) : ListAdapter<Detail, RecyclerView.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: ItemDetailPidBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(detail: Detail) = with(binding) {
            tvNama.text = detail.name
            tvPid.text = detail.pid
            // The main price is the list price minus the discount. For a listPrice of 100 and a
            // discAmt of 20 it shows 80, while tvHargaDiskon below shows 100 struck through.
            tvHarga.text = root.context.getString(
                R.string.mata_uang_nominal,
                detail.crcSymbol,
                CurrencyUtils.formatCurrency(detail.listPrice - detail.discAmt)
            )
            tvHargaDiskon.text = root.context.getString(
                R.string.mata_uang_nominal,
                detail.crcSymbol,
                CurrencyUtils.formatCurrency(detail.listPrice)
            )
            tvHargaDiskon.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // compareTo is used because BigDecimal equals also compares scale, so 0.00 would not
            // equal ZERO. A zero discount hides both the discount label and the struck-through
            // price.
            if (detail.discAmt.compareTo(BigDecimal.ZERO) == 0) {
                tvDiskon.gone()
                tvHargaDiskon.gone()
            } else {
                tvDiskon.visible()
                tvHargaDiskon.visible()
                tvDiskon.text = root.context.getString(
                    R.string.diskon_nominal,
                    CurrencyUtils.formatCurrency(detail.discAmt)
                )
            }
            tvQty.text = CurrencyUtils.formatCurrency(detail.qty)
            // Both listeners are set again on every bind, so a recycled row reports the Detail it
            // now shows.
            ivMinus.setOnClickListener {
                onMinusClick(detail)
            }
            ivPlus.setOnClickListener {
                onPlusClick(detail)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemDetailPidBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only builds ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        (holder as ViewHolder).bind(model)
    }

    class DiffCallback : DiffUtil.ItemCallback<Detail>() {
        override fun areItemsTheSame(
            oldItem: Detail,
            newItem: Detail
        ): Boolean = oldItem == newItem


        override fun areContentsTheSame(
            oldItem: Detail,
            newItem: Detail
        ): Boolean = oldItem == newItem

    }
}
