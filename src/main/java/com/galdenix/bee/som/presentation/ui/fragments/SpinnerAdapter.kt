/*
 * Shows an array of strings in a spinner, with the closed view and the drop-down rows both sent
 * through bindView using the item_bc layout. Each row gets the app logo image and its string, and
 * the image in the row at position 0 is also tinted a fixed blue.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galdenix.bee.som.R

class SpinnerAdapter(val mContext: Context, val list: Array<String>): ArrayAdapter<String>(mContext, R.layout.item_bc, R.id.tv_item_bc, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused as is, and only a fresh row is inflated. Passing
        // attachToRoot false leaves adding the row to the spinner.
        val view = convertView
            ?: LayoutInflater.from(mContext).inflate(R.layout.item_bc, parent, false)
        // position must lie within list, or this throws ArrayIndexOutOfBoundsException.
        val item = list[position]

        // The safe call skips the image when the layout has no iv_item view.
        view.findViewById<ImageView>(R.id.iv_item)?.apply {
            if (position == 0){
                this.setColorFilter(Color.parseColor("#0da9fd"))
            }
            this.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.app_logo))
        }
        view.findViewById<TextView>(R.id.tv_item_bc)?.text = item
        return view
    }

}
