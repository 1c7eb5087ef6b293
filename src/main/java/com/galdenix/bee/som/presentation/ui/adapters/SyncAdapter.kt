/*
 * Binds Sync records delivered by Paging through a PagingDataAdapter. Rows are identified by id
 * together with type, so records of different kinds that share an id stay separate. Each bind
 * shows "-" for missing fields and passes the model to onClick on a tap; the default onClick does
 * nothing.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemSyncBinding
import com.galdenix.bee.som.domain.model.Sync
import com.galdenix.bee.som.utils.DateFormatUtils

/**
 * Paged rows of the data waiting for upload (item_sync): number, outlet, date and the kind of
 * record with its state (edited, void).
 */
class SyncAdapter(private val onClick: (Sync) -> Unit = {}) : PagingDataAdapter<Sync, SyncAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSyncBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholders (null items) are not bound.
        val model = getItem(position) ?: return
        holder.binding.apply {
            tvTrxno.text = model.trxNo ?: "-"
            tvNamaCust.text = model.bpName ?: "-"
            // The pattern is day/month/year, then hour:minute on a 24-hour clock. A null trxDate
            // shows "-".
            tvJam.text = model.trxDate?.let { DateFormatUtils.formatDateToString("dd/MM/yyyy HH:mm", it) } ?: "-"
            // Void takes precedence over edit when both are set. Example: type SO with isVoid
            // shows "SO VOID". A null type with isEdit gives " EDIT", which trim turns into
            // "EDIT". A null type with neither flag gives empty text.
            tvDetail.text = when {
                model.isVoid -> "${model.type ?: ""} VOID"
                model.isEdit -> "${model.type ?: ""} EDIT"
                else -> model.type ?: ""
            }.trim()
            root.setOnClickListener { onClick(model) }
        }
    }

    class ViewHolder(val binding: ItemSyncBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<Sync>() {
        override fun areItemsTheSame(oldItem: Sync, newItem: Sync): Boolean =
            oldItem.id == newItem.id && oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: Sync, newItem: Sync): Boolean =
            oldItem == newItem
    }
}
