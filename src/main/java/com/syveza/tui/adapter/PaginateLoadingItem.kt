/*
 * Supplies the loading row for the paginate library's recycler wrapper: a full-width progress bar,
 * with a new one for each holder.
 */
package com.syveza.tui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.paginate.recycler.LoadingListItemCreator

/** The row a paged list shows at its end while the next page loads. */
class PaginateLoadingItem(private val context: Context) : LoadingListItemCreator {

    /**
     * The bar uses the constructor's context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ProgressBar(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    /**
     * The spinner needs no data, so binding does nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
