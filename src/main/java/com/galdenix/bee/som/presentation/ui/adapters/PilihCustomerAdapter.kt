/*
 * Lists Bp records in one of two row layouts, chosen once by isChoseOutlet for the whole adapter.
 * One is a plain name row; the other is an outlet row with the company name, owner text and first
 * address. onCreateViewHolder and onBindViewHolder both branch on the same flag, so each cast
 * during binding matches the holder that was created, and viewType is not used. Tapping a row in
 * either layout passes its Bp to onItemClick.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemBpBinding
import com.galdenix.bee.som.databinding.ItemPilihCustomerBinding
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.BpAddr
import com.galdenix.bee.som.utils.Utils
import com.galdenix.bee.som.utils.gone

class PilihCustomerAdapter(
    val isChoseOutlet: Boolean,
    private val onItemClick: (Bp) -> Unit
) : ListAdapter<Bp, RecyclerView.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(private val binding: ItemPilihCustomerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bp: Bp) = with(binding) {
            tvHarga.text = bp.name
            root.setOnClickListener { onItemClick(bp) }
        }

    }

    inner class ViewHolderOutlet(private val binding: ItemBpBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bp: Bp) = with(binding) {
            // The not-uploaded marker in the ItemBp layout is always hidden in this list.
            cvNotUploaded.gone()
            tvNamaPerusahaan.text = bp.cmpName
            tvNamaPemilik.text = Utils.generateOwnerBp(bp)
            val addrList: List<BpAddr?> = bp.bpAddrList
            // Only the first address is shown. An empty list, a null first entry or a null address
            // gives an empty string, which hides tvAlamat below.
            val address = addrList.firstOrNull()?.address ?: ""
            tvAlamat.text = address
            tvAlamat.visibility = if (address.isNotEmpty()) View.VISIBLE else View.GONE

            root.setOnClickListener {
                onItemClick(bp)
            }
        }

    }

    /**
     * isChoseOutlet is a constructor value, so every row uses the same layout for the adapter's
     * whole life.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when {
            isChoseOutlet -> {
                ViewHolderOutlet(
                    ItemBpBinding.inflate(inflater, parent, false)
                )
            }

            else -> {
                ViewHolder(
                    ItemPilihCustomerBinding.inflate(inflater, parent, false)
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // A null item at this position is left unbound.
        model?.let {
            when {
                isChoseOutlet -> {
                    (holder as ViewHolderOutlet).bind(it)
                }

                else -> {
                    (holder as ViewHolder).bind(it)
                }
            }
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<Bp>() {
        override fun areItemsTheSame(
            oldItem: Bp,
            newItem: Bp
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Bp,
            newItem: Bp
        ): Boolean = oldItem.id == newItem.id
    }

}
