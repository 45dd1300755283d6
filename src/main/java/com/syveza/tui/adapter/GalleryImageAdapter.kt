/*
 * Shows each URL in imageUrls as a ProgressImageViewLayout that fills its parent. Each image is
 * loaded through ImageLoader when a holder is bound, and taps go to the optional clickListener as
 * the tapped item's position.
 */
package com.syveza.tui.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.ui.images.ProgressImageViewLayout
import com.syveza.tui.ui.offer.gallery.ImageClickListener
import com.syveza.tui.utils.ImageLoader
import pl.valraren.app.base.BaseViewHolder
import state.ObservableStateList

class GalleryImageAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        /**
         * Every item uses this one view type, so any holder in the recycling pool can be reused
         * for any position.
         */
        val imageViewType = 1
    }

    var imageUrls: List<String> by ObservableStateList(emptyList<String>())
    var clickListener: ImageClickListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return GalleryImageViewHolder(ProgressImageViewLayout(parent.context).apply {
            setupViews()
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        })
    }

    override fun getItemCount(): Int = imageUrls.size

    override fun getItemViewType(position: Int): Int = imageViewType

    private inner class GalleryImageViewHolder(private val imageView: ProgressImageViewLayout) :
        BaseViewHolder(imageView) {
        /**
         * The listener is created once per holder and reads bindingAdapterPosition when the click
         * happens, so a recycled holder reports its current item and not the one it was first
         * bound to.
         */
        private val itemClickListener = View.OnClickListener {
            clickListener?.onImageClick(bindingAdapterPosition)
        }

        init {
            imageView.setOnClickListener(itemClickListener)
        }

        override fun bind(position: Int) {
            ImageLoader.loadIntoLayout(imageUrls[position], imageView, withFit = true)
        }
    }

}
