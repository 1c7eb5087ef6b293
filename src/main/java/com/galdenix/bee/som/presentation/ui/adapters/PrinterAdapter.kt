/*
 * Shows saved Printer records through a ListAdapter keyed by id. Each bind fills in the name and
 * the address, hides both connection panels and points the row's click at onItemClick.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemPrinterBinding
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.utils.gone

/**
 * Saved printers (item_printer): name and address. A tap hands the row's Printer to onItemClick.
 */
class PrinterAdapter(
    private val onItemClick: (Printer) -> Unit
) : ListAdapter<Printer, PrinterAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPrinterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.apply {
            itemBluetoothTvTitle.text = model.printerName
            itemBluetoothTvAddress.text = model.address
            // The connection state is not known to this list.
            clPrinterTerhubung.gone()
            clPrinterTidakTerhubung.gone()
            // The click passes the Printer captured at this bind. A recycled row bound for another
            // printer replaces the listener, so it does not pass the earlier printer.
            itemListClPrinter.setOnClickListener { onItemClick(model) }
        }
    }

    class ViewHolder(val binding: ItemPrinterBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Printer>() {
        /**
         * Matching on id rather than address keeps a saved printer whose address changed as the
         * same row, rebound in place. equals then decides whether its content changed.
         */
        override fun areItemsTheSame(oldItem: Printer, newItem: Printer): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Printer, newItem: Printer): Boolean =
            oldItem == newItem
    }
}
