/*
 * Lists the Db entries of a LoginResponse by company name and reports a tapped entry to the
 * PilihDbAdapterI passed in. DiffCallback matches rows by id and redraws a row when any field
 * differs, so a resubmitted list with the same ids only rebinds the changed entries.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.data.data_source.remote.bc2.response.LoginResponse
import com.galdenix.bee.som.databinding.ItemPilihDbBinding

class PilihDbAdapter(
    val mListener: PilihDbAdapterI
) : ListAdapter<LoginResponse.Db, RecyclerView.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: ItemPilihDbBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: LoginResponse.Db
        ) = with(binding) {
           tvNamaDb.text = model.cmpName
            // The listener is set on each bind, so a recycled row reports the model it now shows.
            rlContent.setOnClickListener {
                mListener.onClickDb(model)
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
     * The cast holds because onCreateViewHolder only returns ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        (holder as ViewHolder).bind(model)
    }

    /**
     * The adapter's owner implements this callback to receive the tapped Db.
     */
    interface PilihDbAdapterI{
        fun onClickDb(model: LoginResponse.Db)

    }

    class DiffCallback : DiffUtil.ItemCallback<LoginResponse.Db>() {
        override fun areItemsTheSame(
            oldItem: LoginResponse.Db,
            newItem: LoginResponse.Db
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: LoginResponse.Db,
            newItem: LoginResponse.Db
        ): Boolean = oldItem == newItem
    }
}
