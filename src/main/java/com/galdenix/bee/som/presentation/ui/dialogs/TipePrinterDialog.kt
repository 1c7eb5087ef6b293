/*
 * Two-row chooser: initComponents builds the labels from string resources and attaches an
 * anonymous adapter that calls onChoose with the tapped label. The close icon only dismisses.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.DialogTipePrinterBinding
import com.galdenix.bee.som.databinding.ItemTipePrinterBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets the user choose the kind of printer to add. onChoose gets the dialog and the label
 * (R.string.bluetooth_printer or R.string.network_printer), the value AddPrinterFragment reads
 * from its "tipe" argument.
 */
@AndroidEntryPoint
class TipePrinterDialog(
    private val onChoose: (Dialog, String) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogTipePrinterBinding = DialogTipePrinterBinding::inflate
) : BaseDialogFragment<DialogTipePrinterBinding>() {

    override fun initComponents() {
        // The labels come from resources, so onChoose gets the text in the device language; any
        // code reading it must compare against the same resources.
        val tipeList = listOf(getString(R.string.bluetooth_printer), getString(R.string.network_printer))
        binding.recyclerView.adapter = object : RecyclerView.Adapter<TipeViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TipeViewHolder(
                ItemTipePrinterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            override fun getItemCount() = tipeList.size

            override fun onBindViewHolder(holder: TipeViewHolder, position: Int) {
                holder.binding.tvNamaTipe.text = tipeList[position]
                holder.binding.clTipePrinter.setOnClickListener {
                    // The label is looked up by its position at click time. This dialog is not
                    // dismissed here; onChoose gets it in order to close it.
                    onChoose(requireDialog(), tipeList[holder.absoluteAdapterPosition])
                }
            }
        }
    }

    override fun subscribeListeners() {
        binding.imgClose.setOnClickListener { dismiss() }
    }

    override fun subscribeObservers() {
    }

    /**
     * Nested and public so that the anonymous adapter can use it as its holder type.
     */
    class TipeViewHolder(val binding: ItemTipePrinterBinding) : RecyclerView.ViewHolder(binding.root)
}
