/*
 * Renders a rate-the-trip row with a logo, an HTML description and an arrow button that opens the
 * item's rating URL. The arrow appears only when the reservation's offer status is FINISHED and
 * the rating URL is non-empty; otherwise it is GONE, so the click listener set on each bind is
 * unreachable. Layout, background colour and padding are fixed once in init, while all content is
 * applied in bindSection.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syveza.tui.R.dimen as Dimens
import com.syveza.tui.databinding.ArrowButtonRowBinding
import com.syveza.tui.model.reservationdetails.RateTripSectionItem
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.utils.ImageLoader
import com.syveza.tui.utils.LinkOpener
import com.syveza.tui.utils.UiUtils.htmlToSpanned
import com.syveza.tui.extensions.setPaddingAll
import pl.valraren.app.components.R
import pl.valraren.library.repositories.data.model.StatusValueResource

// binding names this file reads for the generated binding's fields
private val ArrowButtonRowBinding.logoImageView get() = iconView
private val ArrowButtonRowBinding.rateTripArrowButton get() = arrowButton

class ReservationRateTripView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), ReservationSectionView {

    /**
     * Inflates the row into this view.
     */
    private val binding: ArrowButtonRowBinding =
        ArrowButtonRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(
            ContextCompat.getColor(context, pl.valraren.library.design.R.color.reservation_trip_advisor_bg))
        orientation = VERTICAL
        gravity = Gravity.TOP
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The section padding dimension is truncated to whole pixels and applied on all four
        // sides.
        binding.root.setPaddingAll(resources.getDimension(Dimens.sectionPadding).toInt())
    }

    private fun setArrowVisible(isInteractiveMode: Boolean) {
        binding.rateTripArrowButton.visibility = if (isInteractiveMode) View.VISIBLE else View.GONE
    }

    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        with(item as RateTripSectionItem) {
            // For example, a FINISHED status with an empty ratingUrl hides the arrow, and so does
            // any other status that has a URL.
            setArrowVisible(model.offerDetailsModel.status == StatusValueResource.FINISHED
                    && !TextUtils.isEmpty(item.ratingUrl))
            // The listener is reassigned on every bind, so it always opens the URL of the most
            // recently bound item.
            binding.rateTripArrowButton.setOnClickListener { openRatingUrl() }
            val logoUrl = item.logoUrl
            ImageLoader.loadImage(logoUrl, binding.logoImageView, true)
            binding.logoImageView.setImageResource(R.drawable.trip_advisor)
            binding.titleView.text = htmlToSpanned(item.description)
        }
    }

    /**
     * Declared on the item so that the call inside the with block uses the ratingUrl of the item
     * being bound.
     */
    private fun RateTripSectionItem.openRatingUrl() {
        LinkOpener.openLink(context, ratingUrl, "", false)
    }
}
