/*
 * Shows one flight leg as a header. setViewModel writes airport codes, city-and-time lines and a
 * date span into the inflated reservation layout, and picks the image for the flight's direction.
 * onMeasure runs the normal measure pass first, then sets margins on the two city containers from
 * the measured half-widths, so they sit around the centre of the header image.
 */
package com.syveza.tui.ui.flight.flightheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ReservationInfoBinding
import com.syveza.tui.extensions.setMarginEnd
import com.syveza.tui.extensions.setMarginStart
import com.syveza.tui.utils.DateUtils

import org.jetbrains.anko.dimen

import pl.valraren.app.core.extensions.appendIfBuilderNotEmpty
import pl.valraren.app.model.offers.FlightType
import pl.valraren.library.design.R

// binding names this file reads for the generated binding's fields
private val ReservationInfoBinding.departureContainerLinearLayout get() = detailsLayout
private val ReservationInfoBinding.arrivalContainerLinearLayout get() = priceLayout

class FlightHeaderView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated as the view is constructed, before the init block runs, so every binding field exists
   * by the time the setters or onMeasure touch it.
   */
  private val binding = ReservationInfoBinding.inflate(LayoutInflater.from(context), this)

  companion object {
    // Divisor for every half-width and half-spacing in onMeasure; integer division drops the
    // remainder, so a 101 px width counts as 50.
    private const val HALF_DIVIDER_RATIO = 2
  }

  init {
    setBackgroundColor(ContextCompat.getColor(context, R.color.tui_dialog_color_light))
  }

  /**
   * Puts the city and the time on separate lines, and a null city becomes empty text; whether the
   * newline goes in is left to appendIfBuilderNotEmpty, which sees only the city text appended so
   * far.
   */
  private fun buildCityAndTime(city: String?, time: String?): StringBuilder =
    StringBuilder().append(city.orEmpty())
      .appendIfBuilderNotEmpty("\n")
      .append(time)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Places both containers relative to the centre of the header image
    val statusBarMargin = context.dimen(AppResources.dimen.headerSpacing) / HALF_DIVIDER_RATIO
    // Example: an icon 400 px wide, a note 100 px wide and a headerSpacing of 20 px give 200 - 50
    // - 10 = 140.
    val horizontalMargin = (binding.iconView.measuredWidth / HALF_DIVIDER_RATIO - binding.noteView.measuredWidth / HALF_DIVIDER_RATIO) - statusBarMargin
    // Uses the widths from the measure pass just above, so a container 80 px wide gets a margin of
    // 140 - 40 = 100 px.
    binding.departureContainerLinearLayout.setMarginEnd(horizontalMargin - binding.departureContainerLinearLayout.measuredWidth / HALF_DIVIDER_RATIO)
    binding.arrivalContainerLinearLayout.setMarginStart(horizontalMargin - binding.arrivalContainerLinearLayout.measuredWidth / HALF_DIVIDER_RATIO)
  }

  fun setHeaderImage(@DrawableRes drawableResId: Int) {
    binding.iconView.setImageResource(drawableResId)
  }

  fun setViewModel(model: FlightHeaderViewModel) {
    // Only DEPARTURE takes this branch; any other type, null included, takes the else branch,
    // which swaps which side is shown first and shows the return image.
    if (model.type == FlightType.DEPARTURE) {
      binding.amountView.text = model.departureCityCode
      binding.currencyView.text = model.arrivalCityCode
      binding.titleView.text = buildCityAndTime(model.departureCity, model.departureTime)
      binding.subtitleView.text = buildCityAndTime(model.arrivalCity, model.arrivalTime)
      setHeaderImage(AppResources.drawable.departureFlightHeader)
    } else {
      binding.amountView.text = model.arrivalCityCode
      binding.currencyView.text = model.departureCityCode
      binding.titleView.text = buildCityAndTime(model.arrivalCity, model.arrivalTime)
      binding.subtitleView.text = buildCityAndTime(model.departureCity, model.departureTime)
      setHeaderImage(AppResources.drawable.returnFlightHeader)
    }
    binding.noteView.text = DateUtils.formatDayAndMonthSpan(model.date, context)
  }
}
