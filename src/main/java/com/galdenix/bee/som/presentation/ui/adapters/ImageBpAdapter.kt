package com.galdenix.bee.som.presentation.ui.adapters

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemImageBinding
import com.galdenix.bee.som.domain.model.ImageBp

/**
 * Outlet photos (item_image). A photo without a bitmap in memory is read from its picpath. The
 * delete icon shows only when onDelete is given.
 */
class ImageBpAdapter(
    private val onDelete: ((ImageBp) -> Unit)? = null
) : RecyclerView.Adapter<ImageBpAdapter.ViewHolder>() {

    private var list: List<ImageBp> = listOf()

    /**
     * Replaces every row with the given photos.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun generate(imageBpList: List<ImageBp>) {
        list = imageBpList.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            ivImage.setImageBitmap(model.bitmap ?: BitmapFactory.decodeFile(model.picpath))
            ivClose.isVisible = onDelete != null
            ivClose.setOnClickListener { onDelete?.invoke(model) }
        }
    }

    class ViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)
}
