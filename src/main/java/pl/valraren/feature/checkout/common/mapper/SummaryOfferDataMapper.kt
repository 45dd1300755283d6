/*
 * Builds the display texts for the checkout summary: participant counts, the stay date range, the
 * room list and one line each for departure and return. mapToSummaryOfferDataUiModel hands each
 * part of CheckoutData to a private helper that returns a string. Those helpers use localized
 * plural resources and the date formatter. Meal info and the flight class passed in by the caller
 * go through unchanged.
 */
package pl.valraren.feature.checkout.common.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.model.SummaryOfferDataUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType

class SummaryOfferDataMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val dateTimeFormatter: DateTimeFormatter,
) {

    /**
     * Departure uses the first outbound segment and return uses the first return segment. Without
     * that flight or its segments, the field becomes an empty string.
     */
    fun mapToSummaryOfferDataUiModel(model: CheckoutData, userFlightClass: String): SummaryOfferDataUiModel {
        return SummaryOfferDataUiModel(
            participants = mapToParticipants(model.participants),
            dates = mapToDates(
                startDate = model.offerInfo.startDate,
                endDate = model.offerInfo.endDate,
                lengthOfStay = model.offerInfo.lengthOfStay,
            ),
            mealInfo = model.offerInfo.mealInfo,
            room = mapToRoom(model.occupancies),
            departureData = model.flightInfo.departureFlight?.flightSegments?.firstOrNull()?.mapToFlightData() ?: "",
            returnData = model.flightInfo.returnFlight?.flightSegments?.firstOrNull()?.mapToFlightData() ?: "",
            flightClass = userFlightClass,
        )
    }

    /**
     * Each occupancy becomes "name (code)", and the entries are joined with ", ", for example
     * "Double (DBL), Single (SGL)". An empty list gives an empty string.
     */
    private fun mapToRoom(occupancies: List<CheckoutData.Occupancy>): String {
        return occupancies.joinToString(separator = ", ") { occupancy ->
            "${occupancy.roomName} (${occupancy.roomCode})"
        }
    }

    /**
     * The line is the departure airport followed by the formatted departure date and time. The
     * comma and date are left out when the formatter returns a blank string, so only the airport
     * remains.
     */
    private fun CheckoutData.FlightData.FlightSegment.mapToFlightData(): String {
        val departureDate = dateTimeFormatter.format(
            isoString = departureDateTime,
            format = Format.LongDayMonthYearCommaTime,
        )
        return buildString {
            append(departureAirport)
            if (departureDate.isNotBlank()) {
                append(", ")
                append(departureDate)
            }
        }
    }

    private fun mapToDates(startDate: String, endDate: String, lengthOfStay: Int): String {
        val formattedStartDate = dateTimeFormatter.format(startDate, Format.LongDayMonthYear)
        val formattedEndDate = dateTimeFormatter.format(endDate, Format.LongDayMonthYear)

        // The stay length is appended only when it is positive. For example, 7 adds the
        // accommodation plural text for 7 in parentheses, while zero or a negative value leaves
        // just the date range.
        return if (lengthOfStay > 0) {
            "$formattedStartDate - $formattedEndDate (${buildDurationString(lengthOfStay)})"
        } else {
            "$formattedStartDate - $formattedEndDate"
        }
    }

    /**
     * Both parts are always present, even for a zero count. For example, two adults and no
     * children give the adults plural for 2, a comma, then the children plural for 0.
     */
    private fun mapToParticipants(participants: List<CheckoutData.Participant>): String {
        val adults = getAdultCount(participants)
        val children = getChildrenCount(participants)
        val adultsText = buildAdultsString(adults)
        val childrenText = buildChildrenString(children)
        return "$adultsText, $childrenText"
    }

    private fun getAdultCount(participants: List<CheckoutData.Participant>): Int {
        return participants.count { participant ->
            participant.personType == ParticipantType.ADULT
        }
    }

    /**
     * Every participant type other than ADULT counts as a child, so the adult and child counts
     * always add up to the list size.
     */
    private fun getChildrenCount(participants: List<CheckoutData.Participant>): Int {
        return participants.count { participant ->
            participant.personType != ParticipantType.ADULT
        }
    }

    private fun buildAdultsString(count: Int): String {
        // The count is passed twice: once as the quantity that selects the plural form, and once
        // as the format argument shown in the text.
        return stringResourceResolver.getQuantityString(
            id = R.plurals.adults,
            quantity = count,
            count,
        )
    }

    private fun buildChildrenString(count: Int): String {
        return stringResourceResolver.getQuantityString(
            id = R.plurals.children,
            quantity = count,
            count,
        )
    }

    private fun buildDurationString(lengthOfStay: Int): String {
        return stringResourceResolver.getQuantityString(
            id = R.plurals.accommodation,
            quantity = lengthOfStay,
            lengthOfStay,
        )
    }
}
