/*
 * Builds a flat, display-ready summary of a reservation. fromReservation in the companion copies
 * status and participants, then fills the other fields with strings from the private formatters.
 * Each join helper sends the first item through appendValue and every later one through
 * appendWithPrefix with ", ". Fields derived from accommodations are set only when the sorted
 * accommodation list is non-empty; otherwise they keep their defaults.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import com.syveza.tui.R as AppResources
import com.syveza.tui.extensions.OfferTypeMapper
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.utils.DateUtils
import com.syveza.tui.utils.SummaryTextFormatter
import com.syveza.tui.utils.UiUtils
import com.syveza.tui.utils.appendValue
import com.syveza.tui.utils.appendWithPrefix
import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.appendIfBuilderNotEmpty
import pl.valraren.app.core.extensions.appendIfNotEmpty
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.AccommodationDetailsResource
import pl.valraren.library.repositories.data.model.FlightsResource
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.data.model.StatusValueResource

class ReservationSummary {

    var imageUrl: String = ""

    /**
     * The private setter means only code inside this class, including the companion factory, can
     * assign status.
     */
    var status: StatusValueResource? = null
        private set

    var participantsLabel: String? = ""

    var dates: String = ""

    var hotelCodes: String = ""

    var startDate: String = ""

    var adultCount: Int = 0

    var childCount: Int = 0

    var duration: String = ""

    var totalPrice: Double = 0.0

    var departureFlights: String = ""

    var returnFlights: String = ""

    var insurances: String = ""

    var additionalInformation: String = ""

    companion object SummaryFactory {

        /**
         * Both dates are reparsed from Constants.MYTUI_DATE_FORMATTER into a dd.MM.yyyy pattern.
         * Duration stays null when there is no accommodation or no duration, and is passed to
         * buildDetailsText as is.
         */
        private fun formatDates(context: Context, resource: ReservationResource): String {
            val startDate = DateUtils.parseAndFormat(resource.startDate, Constants.MYTUI_DATE_FORMATTER, "dd.MM.yyyy")
            val endDate = DateUtils.parseAndFormat(resource.returnDate, Constants.MYTUI_DATE_FORMATTER, "dd.MM.yyyy")
            // This reads the first entry of the unsorted reservation list, not the sorted list
            // used by fromReservation.
            val duration = resource.accommodations?.firstOrNull()?.duration?.toInt()
            return OfferTypeMapper.buildDetailsText(context, startDate, endDate, duration)
        }

        /**
         * A null or empty list returns an empty string without touching a builder.
         */
        private fun formatHotelCodes(list: List<AccommodationDetailsResource>) = if (!UiUtils.isNullOrEmpty(list)) {
            with(StringBuilder()) {
                list.forEachIndexed { i, r ->
                    if (i == 0) {
                        appendValue(r.hotelCode)
                    } else {
                        appendWithPrefix(r.hotelCode, ", ")
                    }
                }
                toString()
            }
        } else {
            ""
        }

        private fun formatInsurances(resource: ReservationResource): String {
            // A null insuranceNames is treated as an empty list, so the result is then an empty
            // string.
            val list = resource.insuranceNames ?: emptyList()
            return if (!UiUtils.isNullOrEmpty(list)) {
                with(StringBuilder()) {
                    list.forEachIndexed { i, it ->
                        if (i == 0) {
                            appendValue(it)
                        } else {
                            appendWithPrefix(it, ", ")
                        }
                    }
                    toString()
                }
            } else {
                ""
            }
        }

        private fun formatDepartureFlight(context: Context, resource: FlightsResource): String {
            // The trailing space is added here, so buildDescription receives the label already
            // separated from the airport.
            val label = context.getString(AppResources.string.departure_flight_label) + " "
            // A null or empty segments list falls back to an empty airport.
            val airportPort = resource.segments?.firstOrNull()?.departureAirport ?: ""
            val time = resource.segments?.firstOrNull()?.departureDate ?: ""
            return SummaryTextFormatter.buildDescription(label, airportPort, time)
        }

        /**
         * A return flight is also described by its first segment's departure airport and departure
         * date, that is, where the return leg starts.
         */
        private fun formatReturnFlight(context: Context, resource: FlightsResource): String {
            val label = context.getString(AppResources.string.return_flight_label) + " "
            val airportPort = resource.segments?.firstOrNull()?.departureAirport ?: ""
            val time = resource.segments?.firstOrNull()?.departureDate ?: ""
            return SummaryTextFormatter.buildDescription(label, airportPort, time)
        }

        /**
         * Rooms are joined inside each accommodation and the results joined again with ", ", so
         * the output is one flat list with no grouping per hotel.
         */
        fun joinBoardings(accommodations: List<AccommodationDetailsResource>): String = if (!UiUtils.isNullOrEmpty(accommodations)) {
            with(StringBuilder()) {
                accommodations.forEachIndexed { i, r ->
                    if (i == 0) {
                        appendValue(formatRoomBoardings(r))
                    } else {
                        appendWithPrefix(formatRoomBoardings(r), ", ")
                    }
                }
                toString()
            }
        } else {
            ""
        }

        /**
         * Null rooms skip the loop and yield an empty string.
         */
        fun formatRoomBoardings(accommodation: AccommodationDetailsResource): String = with(StringBuilder()) {
            accommodation.rooms?.forEachIndexed { i, r ->
                if (i == 0) {
                    appendValue(r.boarding)
                } else {
                    appendWithPrefix(r.boarding, ", ")
                }
            }
            toString()
        }

        fun formatAccommodationSummary(context: Context, accommodation: AccommodationDetailsResource): String {
            // orZero turns a missing duration into 0, whereas formatDates passes null. The end
            // date is null here, so only the start date and duration reach buildDetailsText.
            val duration = accommodation.duration?.toInt().orZero()
            val startDate = DateUtils.parseAndFormat(accommodation.startDate, Constants.MYTUI_DATE_FORMATTER, "dd.MM.yyyy")
            return OfferTypeMapper.buildDetailsText(context, startDate, null, duration)
        }

        fun joinRoomNames(accommodations: List<AccommodationDetailsResource>): String = if (!UiUtils.isNullOrEmpty(accommodations)) {
            with(StringBuilder()) {
                accommodations.forEachIndexed { i, r ->
                    if (i == 0) {
                        appendValue(formatRoomNames(r))
                    } else {
                        appendWithPrefix(formatRoomNames(r), ", ")
                    }
                }
                toString()
            }
        } else {
            ""
        }

        fun formatRoomNames(accommodation: AccommodationDetailsResource): String = with(StringBuilder()) {
            accommodation.rooms?.forEachIndexed { i, r ->
                val roomNameFull = UiUtils.joinWithParenthesis(r.roomName, r.roomCode)
                if (i == 0) {
                    appendValue(roomNameFull)
                } else {
                    appendWithPrefix(roomNameFull, ", ")
                }
            }
            toString()
        }

        /**
         * Status and participants are copied unconditionally. The accommodation-dependent block
         * runs next, then insurances and price, then both flight lists.
         */
        fun fromReservation(context: Context, reservation: ReservationResource): ReservationSummary {
            return ReservationSummary().apply {
                status = StatusValueResource.from(reservation.status?.value)
                participantsLabel = reservation.participantsLabel

                // A null accommodations list is sorted as an empty list.
                val sortedAccommodations = ReservationDetailsModel.getSortedAccommodations(reservation.accommodations ?: emptyList())

                // When there are no accommodations, duration, counts, dates and startDate keep
                // their defaults even though several come from the reservation itself.
                if (!UiUtils.isNullOrEmpty(sortedAccommodations)) {
                    val first = sortedAccommodations[0]
                    // imageUrl stays empty unless the first sorted accommodation has a gallery
                    // entry.
                    first.hotelGallery?.firstOrNull()?.let {
                        imageUrl = it
                    }
                    hotelCodes = formatHotelCodes(sortedAccommodations)
                    duration = reservation.duration?.toString() ?: emptyString()
                    startDate = first.startDate ?: ""
                    adultCount = reservation.adultCount.orZero()
                    childCount = reservation.childCount.orZero()
                    dates = formatDates(context, reservation)
                    // This reads the unsorted list's first entry, which can differ from first when
                    // sorting reorders accommodations.
                    additionalInformation = reservation.accommodations?.first()?.additionalInformationAfterArrival ?: ""
                }

                insurances = formatInsurances(reservation)
                // A missing payment or price gives 0.0.
                totalPrice = reservation.payment?.totalPrice.orZero()

                // Before each flight, "\n" goes through appendIfBuilderNotEmpty and the
                // description through appendIfNotEmpty. This places separators between entries
                // rather than before the first one.
                if (!reservation.departureFlights.isNullOrEmpty()) {
                    departureFlights = with(StringBuilder()) {
                        // The !! relies on the isNullOrEmpty check just above.
                        reservation.departureFlights!!.forEach {
                            appendIfBuilderNotEmpty("\n")
                            appendIfNotEmpty(formatDepartureFlight(context, it))
                        }
                        toString()
                    }
                }

                // Same newline-joined pattern as departures; a null or empty list leaves
                // returnFlights as an empty string.
                if (!reservation.returnFlights.isNullOrEmpty()) {
                    returnFlights = with(StringBuilder()) {
                        reservation.returnFlights!!.forEach {
                            appendIfBuilderNotEmpty("\n")
                            appendIfNotEmpty(formatReturnFlight(context, it))
                        }
                        toString()
                    }
                }
            }
        }
    }
}
