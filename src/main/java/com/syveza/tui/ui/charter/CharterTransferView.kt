/*
 * Shows one charter leg: departure and arrival each appear as a two-line city-and-time text with
 * separately coloured parts, along with the flight duration and airline name.
 */
package com.syveza.tui.ui.charter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syveza.tui.databinding.RelativeTextBinding
import com.syveza.tui.model.charter.CharterTransferViewModel
import pl.valraren.app.components.common.extensions.color
import pl.valraren.library.design.R

// binding names this file reads for the generated binding's fields
private val RelativeTextBinding.detailView get() = detailsView

class CharterTransferView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RelativeTextBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The city span covers indices 0 to city.length and the time span covers the last time.length
     * characters, so the newline gets no colour. For "Rome" and "10:30", the text "Rome\n10:30"
     * has length 10, so the city span covers 0..4 and the time span 5..10.
     */
    private fun buildCityTimeText(city: String, time: String): CharSequence {
        val text = city.plus("\n").plus(time)
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(color(R.color.form_info_text)),
            0,
            city.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(color(R.color.text_color_navy_blue)),
            spannable.length - time.length,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    fun setModel(model: CharterTransferViewModel) {
        // priceView holds the departure city and time, and subtitleView holds the arrival city and
        // time.
        binding.priceView.text = buildCityTimeText(model.departureCity, model.departureTime)
        binding.subtitleView.text = buildCityTimeText(model.arrivalCity, model.arrivalTime)
        binding.detailView.text = model.totalFlightDuration
        binding.titleView.text = model.airlineName
    }
}
