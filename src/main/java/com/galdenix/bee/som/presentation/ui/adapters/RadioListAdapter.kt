/*
 * Shows a list of strings as a single-choice radio list and remembers which row is checked. The
 * selection starts from the constructor value, where null means none, changes on each click, and
 * is read back through getSelectedPosition.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemRadioButtonBinding
import com.galdenix.bee.som.utils.CurrencyUtils
import java.math.BigDecimal

class RadioListAdapter(private val stringList: List<String>, position: Int?) :
    RecyclerView.Adapter<RadioListAdapter.ViewHolder>() {


    class ViewHolder(val binding: ItemRadioButtonBinding) : RecyclerView.ViewHolder(binding.root)

    private var selectedPosition: Int? = position


    fun getSelectedPosition(): Int? {
        return selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemRadioButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    fun getItem(position: Int): String {
        return stringList[position]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Integer strings are shown as currency, e.g. "50000" goes through
        // formatCurrency(BigDecimal(50000)), while "12.5" or plain text fails toIntOrNull and is
        // shown unchanged.
        val ttl = getItem(holder.absoluteAdapterPosition).toIntOrNull()

        binding.materialRadioButton.text = if (ttl != null) {
            CurrencyUtils.formatCurrency(BigDecimal(ttl))
        } else {
            getItem(holder.absoluteAdapterPosition)
        }
        binding.materialRadioButton.isChecked = selectedPosition == holder.absoluteAdapterPosition


        // The position is read at click time, not captured at bind, and rebinding every row
        // unchecks the button that was checked before.
        binding.materialRadioButton.setOnClickListener {
            selectedPosition = holder.absoluteAdapterPosition
            notifyDataSetChanged()
        }
    }


}
