/*
 * Custom row that inflates the flight segment layout into itself and gives each field a setter
 * that writes straight to its bound view. The data binding adapters call these setters.
 * setFlightDivider also picks the divider drawable from the row's position in the list.
 */
package pl.valraren.feature.reservation.view.flightsegment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.databinding.ViewReservationFlightSegmentBinding
import pl.valraren.library.design.extensions.setSingleItemOrder

class ReservationFlightSegmentView  @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

	private val binding = ViewReservationFlightSegmentBinding.inflate(
		LayoutInflater.from(context), this)

	fun setAirlineName(name: String) {
		binding.flightAirlineTextView.text = name
	}

	fun setArrivalAirport(airport: String) {
		binding.arrivalAirportTextView.text = airport
	}

	fun setArrivalDateTime(time: String) {
		binding.arrivalDateTimeTextView.text = time
	}

	fun setDepartureAirport(airport: String) {
		binding.departureAirportTextView.text = airport
	}

	fun setDepartureDateTime(time: String) {
		binding.departureDateTimeTextView.text = time
	}

	/**
	 * The position decides the drawable. A row that is both first and last gets the top-bottom
	 * divider, first only gets top, last only gets bottom, and any other row gets middle. The same
	 * flags also go to setSingleItemOrder.
	 */
	fun setFlightDivider(isFirstItem: Boolean, isLastItem: Boolean) {
		setSingleItemOrder(isFirstItem, isLastItem)
		val imageResId = when {
			(isFirstItem && isLastItem) -> R.drawable.flight_divider_top_bottom
			isFirstItem -> R.drawable.flight_divider_top
			isLastItem -> R.drawable.flight_divider_bottom
			else -> R.drawable.flight_divider_middle
		}
		binding.flightDividerImageView.setBackgroundResource(imageResId)
	}

	fun setFlightNumber(number: String) {
		binding.flightNumberTextView.text = number
	}

	fun setFlightTime(time: String) {
		binding.flightTimeTextView.text = time
	}

	/**
	 * An empty string hides the hours view rather than leaving a blank gap; any other text shows
	 * it.
	 */
	fun setUnconfirmedFlightHours(hours: String) {
		binding.flightHoursTextView.text = hours
		binding.flightHoursTextView.isVisible = hours.isNotEmpty()
	}
}
