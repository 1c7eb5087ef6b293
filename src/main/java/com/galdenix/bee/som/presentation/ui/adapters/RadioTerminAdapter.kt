/*
 * Shows a list of strings as radio buttons, with the checked row held as an index. The index
 * starts from the constructor value, 0 (the first row) by default, moves to whichever row is
 * clicked, and is read through getSelectedPosition. Clicking the checked row keeps it selected.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemRbTerminBinding

class RadioTerminAdapter(private val stringList: List<String>, position: Int = 0) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class ViewHolder(val binding: ItemRbTerminBinding) : RecyclerView.ViewHolder(binding.root)

    private var selectedPosition = position

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = ItemRbTerminBinding.inflate(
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val binding = viewHolder.binding
        binding.rbTermin.text = getItem(holder.absoluteAdapterPosition)
        binding.rbTermin.isChecked = selectedPosition == viewHolder.absoluteAdapterPosition


        binding.rbTermin.setOnClickListener {
            selectedPosition = viewHolder.absoluteAdapterPosition
            // Rebinds every row so that only the new index shows as checked.
            notifyDataSetChanged()
        }
    }


}
