/*
 * Data Binding adapters that let layouts set ReservationFlightSegmentView fields through custom
 * attributes, each passing its value to the matching setter. They are static extension functions,
 * so the generated binding code calls them with the view as the first argument.
 */
package pl.valraren.feature.reservation.view.flightsegment

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object ReservationFlightSegmentViewBinding {

	@JvmStatic
	@BindingAdapter("reservationDetailsFlightSegment_airline")
	fun ReservationFlightSegmentView.bindAirline(value: String) {
		setAirlineName(value)
	}

	@JvmStatic
	@BindingAdapter("reservationDetailsFlightSegment_arrivalAirport")
	fun ReservationFlightSegmentView.bindArrivalAirport(value: String) {
		setArrivalAirport(value)
	}

	@JvmStatic
	@BindingAdapter("reservationDetailsFlightSegment_arrivalDateTime")
	fun ReservationFlightSegmentView.bindArrivalDateTime(value: String) {
		setArrivalDateTime(value)
	}

	@JvmStatic
	@BindingAdapter("reservationDetailsFlightSegment_departureAirport")
	fun ReservationFlightSegmentView.bindDepartureAirport(value: String) {
		setDepartureAirport(value)
	}

	@JvmStatic
	@BindingAdapter("reservationDetailsFlightSegment_departureDateTime")
	fun ReservationFlightSegmentView.bindDepartureDateTime(value: String) {
		setDepartureDateTime(value)
	}

	@JvmStatic
	@BindingAdapter(
		"reservationDetailsFlightSegment_flightHoursInfo")
	/**
	 * An empty value hides the hours view, through setUnconfirmedFlightHours.
	 */
	fun ReservationFlightSegmentView.bindFlightHoursInfo(value: String) {
		setUnconfirmedFlightHours(value)
	}

	@JvmStatic
	@BindingAdapter(
		"reservationDetailsFlightSegment_flightNumber")
	fun ReservationFlightSegmentView.bindFlightNumber(value: String) {
		setFlightNumber(value)
	}

	@JvmStatic
	@BindingAdapter("reservationDetailsFlightSegment_flightTime")
	fun ReservationFlightSegmentView.bindFlightTime(value: String) {
		setFlightTime(value)
	}

	@JvmStatic
	@BindingAdapter(
		"reservationDetailsFlightSegment_firstItem", "reservationDetailsFlightSegment_lastItem",
		requireAll = false)
	/**
	 * With requireAll false, the adapter runs when either attribute is set, and Data Binding
	 * passes false for the one left out. For example, only lastItem true gives
	 * setFlightDivider(false, true) and the bottom divider.
	 */
	fun ReservationFlightSegmentView.bindOrder(isFirstItem: Boolean = false,
				  isLastItem: Boolean = false) {
		setFlightDivider(isFirstItem, isLastItem)
	}
}
