/*
 * LoadStateAdapter by default shows its single footer item only while the append state is Loading
 * or Error. onBindViewHolder switches the spinner and the message from that same state.
 */
package com.galdenix.bee.som.presentation.ui.custom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.databinding.ItemLoadingBinding

/**
 * Footer of the paged lists: a spinner while the next page loads, the error text when it fails.
 */
class LoadingStateAdapter : LoadStateAdapter<LoadingStateAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder =
        ViewHolder(ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading
        holder.binding.txtMessage.isVisible = loadState is LoadState.Error
        /**
         * For any state other than Error the text is set to null, which clears a message left from
         * an earlier failure. An Error whose throwable has no message leaves the text empty.
         */
        holder.binding.txtMessage.text = (loadState as? LoadState.Error)?.error?.message
    }
}
