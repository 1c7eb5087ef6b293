/*
 * Lists PrinterDevice entries through a ListAdapter that tracks rows by address. Each bind fills
 * in the name and the address, hides both connection-state panels and sets a click listener that
 * holds the model bound at that moment.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemPrinterBinding
import com.galdenix.bee.som.presentation.model.PrinterDevice
import com.galdenix.bee.som.utils.gone

/**
 * Bluetooth devices found by the printer search (item_printer): name and address. A tap hands the
 * row's PrinterDevice to onItemClick.
 */
class DiscoverPrinterAdapter(
    private val onItemClick: (PrinterDevice) -> Unit
) : ListAdapter<PrinterDevice, DiscoverPrinterAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPrinterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.apply {
            itemBluetoothTvTitle.text = model.nama
            itemBluetoothTvAddress.text = model.address
            // Both state panels are hidden on every bind, so a recycled row shows no panel left
            // over from an earlier device.
            clPrinterTerhubung.gone()
            clPrinterTidakTerhubung.gone()
            // The listener captures this bind's model. A row rebound for another device gets a new
            // listener, so a tap does not pass the device that was shown before.
            itemListClPrinter.setOnClickListener { onItemClick(model) }
        }
    }

    class ViewHolder(val binding: ItemPrinterBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<PrinterDevice>() {
        /**
         * Between two submitted lists, a device with the same address is treated as the same row.
         * It is rebound in place only when equals reports a change.
         */
        override fun areItemsTheSame(oldItem: PrinterDevice, newItem: PrinterDevice): Boolean =
            oldItem.address == newItem.address

        override fun areContentsTheSame(oldItem: PrinterDevice, newItem: PrinterDevice): Boolean =
            oldItem == newItem
    }
}
