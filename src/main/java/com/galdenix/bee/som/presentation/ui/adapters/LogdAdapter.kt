/*
 * Shows a paged timeline of log entries, each with a time, its code, a colored circle picked from
 * the code, and the related bp's name when present. The Context passed in supplies the circle
 * drawables. Connector lines above the first entry and below the last are hidden, so the timeline
 * starts and ends at a circle. getItemViewType splits items by whether they have an id, but
 * onCreateViewHolder makes the same holder for both types.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemLogdBinding
import com.galdenix.bee.som.domain.model.Logd
import com.galdenix.bee.som.utils.Utils
import java.text.Format
import java.text.SimpleDateFormat

class LogdAdapter(
    private val requireContext: Context,
) : PagingDataAdapter<Logd, RecyclerView.ViewHolder>(DiffCallback()) {
    inner class ViewHolder(val binding: ItemLogdBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is made, before any bind replaces it, so a recycled holder can
         * get the layout's original circle back for codes that have no color of their own.
         */
        private val defaultCircleBackground = binding.adapterlogVCircle.background
        fun bind(model: Logd) {
            // A new formatter is built on every bind.
            val simpleDate: Format = SimpleDateFormat("HH:mm dd/MM/yyy")
            binding.adapterlogTvTanggal.text = simpleDate.format(model.dateTimeLog)
            binding.adapterlogTvLog.text = "${model.logcode} di "
            // Codes match ignoring case, and NEW OUTLET and UPDATE OUTLET share yellow. Any other
            // code gets the background the layout gave this view.
            if (model.logcode.equals("CHECKIN", true)) {
                binding.adapterlogVCircle.background = requireContext.getDrawable(R.drawable.circlered)
            } else if (model.logcode.equals("NEW OUTLET", true)) {
                binding.adapterlogVCircle.background = requireContext.getDrawable(R.drawable.circleyellow)
            } else if (model.logcode.equals("ORDER", true)) {
                binding.adapterlogVCircle.background = requireContext.getDrawable(R.drawable.circlegreen)
            } else if (model.logcode.equals("SALE", true)) {
                binding.adapterlogVCircle.background = requireContext.getDrawable(R.drawable.circleblue)
            } else if (model.logcode.equals("UPDATE OUTLET", true)) {
                binding.adapterlogVCircle.background = requireContext.getDrawable(R.drawable.circleyellow)
            } else {
                binding.adapterlogVCircle.background = defaultCircleBackground
            }
            // Positions and itemCount are read at bind time, so these lines show the list as it
            // was when this row was last bound.
            binding.viewTop.visibility = if (absoluteAdapterPosition == 0) View.INVISIBLE else View.VISIBLE
            binding.viewDown.visibility = if (absoluteAdapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
            // With no bp, the detail text shows the layout's "-".
            binding.adapterlogTvLogDetail.text = "-"
            model.bp?.let { bp ->
                binding.adapterlogTvLogDetail.text = "${bp.cmpName} (${Utils.generateOwnerBp(bp)})"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            ItemLogdBinding.inflate(
                inflater, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, as a paging placeholder can be, binds nothing.
        getItem(position)?.let {
            (holder as ViewHolder).bind(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item, or one without an id, gives type 0; any other gives 1.
        return if (getItem(position)?.id == null) return 0 else 1
    }

    class DiffCallback : DiffUtil.ItemCallback<Logd>() {
        override fun areItemsTheSame(oldItem: Logd, newItem: Logd): Boolean {
            // Items match when equals holds; contents then count as the same when ids are equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Logd, newItem: Logd): Boolean {
            return oldItem.id == newItem.id
        }

    }
}
