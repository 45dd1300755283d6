/*
 * Exposes StarRating's rate value and selection callback as data binding attributes, and adapts
 * the fun interface listener to the lambda the view stores.
 */
package pl.valraren.library.design.star

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
@Suppress("detekt.UnsafeCallOnNullableType")
object StarRatingBinding {
    @BindingAdapter("starRating_rateValue")
    @JvmStatic
    fun StarRating.bindRateValue(value: Int) {
        this.rateValue = value
    }

    /**
     * Each binding replaces any listener set earlier. It fires only on taps, not when rateValue is
     * bound.
     */
    @BindingAdapter("starRating_onRateValueSelectedListener")
    @JvmStatic
    fun StarRating.bindOnRateValueSelectedListener(listener: RateValueSelectedListener) {
        setOnRateValueSelectedListener(listener::onRateValueSelected)
    }

    fun interface RateValueSelectedListener {
        fun onRateValueSelected(value: Int)
    }
}
