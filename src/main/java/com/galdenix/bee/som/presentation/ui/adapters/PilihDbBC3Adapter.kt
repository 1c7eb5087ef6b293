/*
 * Lists the Db entries of a LoginBC3Response by name, using the ItemPilihDbBinding row layout, and
 * sends the tapped entry to the PilihDbBC3AdapterI given at construction. Rows are matched across
 * list updates by id and redrawn when any other field differs, so submitting a list with the same
 * ids rebinds only the changed entries.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.LoginBC3Response
import com.galdenix.bee.som.databinding.ItemPilihDbBinding

class PilihDbBC3Adapter(
    val mListener: PilihDbBC3AdapterI
) : ListAdapter<LoginBC3Response.Data.Db, RecyclerView.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(private val binding: ItemPilihDbBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: LoginBC3Response.Data.Db
        ) = with(binding) {
           tvNamaDb.text = model.name
            // The listener is set again on each bind, so a recycled row passes on the Db it
            // currently shows.
            rlContent.setOnClickListener {
                mListener.onItemClick(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         return ViewHolder(
            ItemPilihDbBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * getItem reads the list last submitted. The cast holds because onCreateViewHolder only
     * creates ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        (holder as ViewHolder).bind(model)
    }

    interface PilihDbBC3AdapterI{
        fun onItemClick(db:LoginBC3Response.Data.Db)
    }

    class DiffCallback : DiffUtil.ItemCallback<LoginBC3Response.Data.Db>() {
        override fun areItemsTheSame(
            oldItem: LoginBC3Response.Data.Db,
            newItem: LoginBC3Response.Data.Db
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: LoginBC3Response.Data.Db,
            newItem: LoginBC3Response.Data.Db
        ): Boolean = oldItem == newItem
    }
}
