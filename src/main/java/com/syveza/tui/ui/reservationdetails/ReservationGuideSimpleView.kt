/*
 * A vertical LinearLayout that inflates a preview item with an arrow button and, through
 * bindGuide, shows a destination guide preview: a formatted title, a loaded image, body text and a
 * read-more action.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ArrowItemBinding2
import com.syveza.tui.model.reservationdetails.TuiPediaPreviewModel
import com.syveza.tui.utils.ImageLoader
import pl.valraren.app.components.common.extensions.string

/**
 * Only the (context, attrs) constructor is declared, so this view has no defStyleAttr overload.
 */
class ReservationGuideSimpleView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ArrowItemBinding2.inflateInto(LayoutInflater.from(context), this)

    init {
        orientation = LinearLayout.VERTICAL
    }

    fun bindGuide(model: TuiPediaPreviewModel, onReadMoreClickListener: () -> Unit) {
        with(binding) {
            subtitleView.text = string(AppResources.string.guide_destination_title, model.destinationName)
            thumbnailView.apply {
                ImageLoader.loadImage(model.imageUrl, this, true)
            }
            titleView.text = model.contentText
            // Each bindGuide call replaces the arrow button's listener, so only the latest
            // onReadMoreClickListener fires.
            arrowButton.setOnClickListener { onReadMoreClick(onReadMoreClickListener, it) }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onReadMoreClick(onReadMoreClickListener: () -> Unit, view: View) {
        onReadMoreClickListener()
    }
}
