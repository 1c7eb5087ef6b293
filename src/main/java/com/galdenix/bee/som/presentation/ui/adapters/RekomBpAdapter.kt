/*
 * Lists recommended Bp records as cards showing company name, owner text and an address, and
 * reports the tapped Bp to a PilihBpI callback. generateList sets the whole list at once: it swaps
 * the reference and redraws every row. There is no diffing, and rows index straight into mList.
 */
package com.galdenix.bee.som.presentation.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemBpBinding
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.utils.Utils
import com.galdenix.bee.som.utils.gone

class RekomBpAdapter(
    private val mlistner: PilihBpI,
) : RecyclerView.Adapter<RekomBpAdapter.ViewHolder>() {
    private var mList: List<Bp> = arrayListOf()

    /**
     * Keeps the caller's list instance, so later changes made to that list only show after another
     * notify.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun generateList(list: List<Bp>) {
        mList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemBpBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Declared as a fun interface, so a lambda can be passed as the listener.
     */
    fun interface PilihBpI {
        fun onChoseBpRekom(bp: Bp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemBpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bp = mList[position]
        holder.binding.apply {
            tvNamaPerusahaan.text = bp.cmpName
            tvNamaPemilik.text = Utils.generateOwnerBp(bp)
            // The not-uploaded marker is hidden on every bind in this adapter.
            cvNotUploaded.gone()
            // Every pass writes the same view, so only the last entry of bpAddrList is shown; with
            // an empty list tvAlamat stays hidden.
            tvAlamat.text = "-"
            // Reset first because a recycled view still holds the previous Bp's address.
            tvAlamat.visibility = View.GONE
            for (addr in bp.bpAddrList) {
                tvAlamat.text = addr.address.ifEmpty { "-" }
                tvAlamat.visibility =
                    if (addr.address.length <= 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
            // Hands over the Bp captured at bind time, not a position.
            clContent.setOnClickListener { mlistner.onChoseBpRekom(bp) }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
