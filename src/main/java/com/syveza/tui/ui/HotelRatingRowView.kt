/*
 * Horizontal row that shows a hotel-standard rating bar and a TripAdvisor section made of a rating
 * bar, an opinion count and an image. setRatings is the entry point. It updates the TripAdvisor
 * section only when the model and its tripAdvisorRating are both non-null, and then always applies
 * the hotel standard. A null hotel standard can hide the hotel bar, and the opinion count is
 * hidden separately when no count is available.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.RatingBinding
import com.syveza.tui.model.ratingrow.RatingRowModel
import com.syveza.tui.model.ratingrow.TripAdvisorRating
import com.syveza.tui.utils.parseIntOrNull

// binding names this file reads for the generated binding's fields
private val RatingBinding.hotelRatingBarView get() = ratingView
private val RatingBinding.sectionTripAdvisorRatingBarView get() = averageRatingView
private val RatingBinding.numOfOpinionsSectionTextView get() = countView
private val RatingBinding.tripAdvisorImageView get() = thumbnailView

class HotelRatingRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding = RatingBinding.inflate(LayoutInflater.from(context),  this)

    init {
        orientation = HORIZONTAL
    }

    private fun setTripAdvisorOpinionsCount(opinions: String) {
        // Whatever parseIntOrNull returns goes to the Int? overload, so a null result hides the
        // count text.
        opinions.parseIntOrNull().let { setTripAdvisorOpinionsCount(it) }
    }

    /**
     * A non-null count picks the plural form and is also formatted into the text. For example, 1
     * and 5 can select different forms.
     */
    private fun setTripAdvisorOpinionsCount(count: Int?) {
        if (count != null) {
            binding.numOfOpinionsSectionTextView.text =
                context.resources.getQuantityString(AppResources.plurals.number_of_opinions, count, count)
        }
        // Runs after setTripAdvisor(true), so a missing count hides only the count text while the
        // bar and image stay visible.
        binding.numOfOpinionsSectionTextView.isVisible = count != null
    }

    private fun setTripAdvisorRating(rating: String?) {
        // The caller must pass a non-null rating. The only call comes after the null-or-empty
        // check in the TripAdvisorRating overload.
        binding.sectionTripAdvisorRatingBarView.setRating(rating!!)
    }

    private fun setTripAdvisorRating(rating: TripAdvisorRating) {
        // A null or empty rating hides the whole TripAdvisor section. Otherwise the section is
        // shown first and then filled.
        if (rating.rating.isNullOrEmpty() && rating.rating.isNullOrEmpty()) {
            setTripAdvisor(false)
        } else {
            setTripAdvisor(true)
            setTripAdvisorRating(rating.rating)
            setTripAdvisorOpinionsCount(rating.numOfOpinions)
        }
    }

    private fun setTripAdvisor(visible: Boolean) {
        binding.sectionTripAdvisorRatingBarView.isVisible = visible
        binding.numOfOpinionsSectionTextView.isVisible = visible
        binding.tripAdvisorImageView.isVisible = visible
    }

    fun setHotelStandard(hotelStandard: Double?) {
        // Null hides the hotel bar. Otherwise, for example, 4.5 is shown as the text "4.5" and 4.0
        // as "4.0".
        if (hotelStandard == null) {
            setHotelRatingVisible(false)
        } else {
            setHotelRatingVisible(true)
            setHotelStandard(hotelStandard.toString())
        }
    }

    fun setHotelRatingVisible(visible: Boolean) {
        binding.hotelRatingBarView.isVisible = visible
    }

    fun setHotelStandard(rating: String?) {
        // Null leaves the bar's previous rating and visibility unchanged.
        if (rating != null) {
            binding.hotelRatingBarView.setRating(rating)
        }
    }

    fun setRatings(ratings: RatingRowModel?) {
        // A null model or a null tripAdvisorRating leaves the TripAdvisor views exactly as they
        // were; nothing is hidden here.
        ratings?.tripAdvisorRating?.let { setTripAdvisorRating(it) }
        setHotelStandard(ratings?.hotelStandard)
    }
}
