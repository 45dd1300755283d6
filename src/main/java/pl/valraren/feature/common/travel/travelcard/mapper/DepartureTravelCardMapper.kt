/*
 * Turns the outbound half of a TravelCardFlightData into the pieces of a travel card: a screen
 * title, a flight card, a baggage block and a details row. Every public method reads only the
 * departure fields (departureFlightSegmentData, departureBaggageLimitData, startDate,
 * totalDepartureFlightTimeFormatted) and leans on the companion helpers of TravelCardMapper. Dates
 * go through the injected DateTimeFormatter and texts through StringResourceResolver. The class
 * holds nothing but those two injected collaborators, so its methods can be called in any order.
 */
package pl.valraren.feature.common.travel.travelcard.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.travel.model.TravelCardFlightData
import pl.valraren.feature.common.travel.model.TravelCardFlightData.TravelCardFlightSegment
import pl.valraren.feature.common.travel.travelcard.mapper.TravelCardMapper.Companion.distinctAggregate
import pl.valraren.feature.common.travel.travelcard.mapper.TravelCardMapper.Companion.isBaggageDetailsVisible
import pl.valraren.feature.common.travel.travelcard.mapper.TravelCardMapper.Companion.resolveTransferLabel
import pl.valraren.feature.common.travel.travelcard.model.BaggageDetailsUiModel
import pl.valraren.library.design.compose.flightcard.FlightCardUiModel
import pl.valraren.library.design.compose.flightcard.FlightDestinationUiModel
import pl.valraren.library.design.compose.flightcard.FlightDetailsUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format

class DepartureTravelCardMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val dataTimeFormatter: DateTimeFormatter
) : TravelCardMapper {

    /**
     * Formats the whole trip's start date with the long day, month and year pattern, while the
     * per-segment labels below use the shorter LongDayMonth pattern.
     */
    private fun getDepartureDateLabel(date: String): String {
        return dataTimeFormatter.format(date, Format.LongDayLongMonthYear)
    }

    /**
     * The count passed to the string is the number of stops, one less than the segment count, so
     * three segments give 2. resolveTransferLabel picks the transfer text when the segments carry
     * different flight numbers and the inland text when they share one. With one segment the count
     * is 0, but mapToFlightCard then hides the text.
     */
    private fun getDepartureTransferLabel(data: TravelCardFlightData): String {
        val labelRes = resolveTransferLabel(data.departureFlightSegmentData)
        return stringResourceResolver.getString(labelRes, data.departureFlightSegmentData.size - 1)
    }

    /**
     * Only fed the last departure segment, so the card's end point is the final destination rather
     * than an intermediate stop.
     */
    private fun mapArrivalToUiModel(
        arrivalData: TravelCardFlightSegment
    ): FlightDestinationUiModel {
        return FlightDestinationUiModel(
            airportCode = arrivalData.arrivalAirportCode,
            airportName = arrivalData.arrivalAirportName,
            dateLabel = dataTimeFormatter.format(arrivalData.arrivalDateTime, Format.LongDayMonth),
            timeLabel = dataTimeFormatter.format(arrivalData.arrivalDateTime, Format.HourMinutes)
        )
    }

    /**
     * Only fed the first departure segment, so the card's start point is the origin of the whole
     * outbound trip.
     */
    private fun mapDepartureToUiModel(
        departureData: TravelCardFlightSegment
    ): FlightDestinationUiModel {
        return FlightDestinationUiModel(
            airportCode = departureData.departureAirportCode,
            airportName = departureData.departureAirportName,
            dateLabel = dataTimeFormatter.format(departureData.departureDateTime, Format.LongDayMonth),
            timeLabel = dataTimeFormatter.format(departureData.departureDateTime, Format.HourMinutes)
        )
    }

    override fun getTitle(): String {
        return stringResourceResolver.getString(R.string.travelCard_topNavbar_departure_heading)
    }

    /**
     * Each per-kind flag is true when its limit string is non-empty, and the block as a whole is
     * visible when any of the three is. The limit strings are passed through unformatted.
     */
    override fun mapToBaggageDetails(data: TravelCardFlightData): BaggageDetailsUiModel {
        return BaggageDetailsUiModel(
            isVisible = isBaggageDetailsVisible(data.departureBaggageLimitData),
            isCarryOnVisible = data.departureBaggageLimitData.carryOnBaggageLimit.isNotEmpty(),
            carryOnBaggageLimitValue = data.departureBaggageLimitData.carryOnBaggageLimit,
            isInfantVisible = data.departureBaggageLimitData.infantBaggageLimit.isNotEmpty(),
            infantBaggageLimitValue = data.departureBaggageLimitData.infantBaggageLimit,
            isMainBaggageVisible = data.departureBaggageLimitData.mainBaggageLimit.isNotEmpty(),
            mainBaggageLimitValue = data.departureBaggageLimitData.mainBaggageLimit
        )
    }

    /**
     * Needs at least one departure segment, because last() and first() throw
     * NoSuchElementException on an empty list. For segments [A-B, B-C], departure shows A, arrival
     * shows C, and the transfer text is built with a count of 1 and is visible since 2 > 1.
     */
    override fun mapToFlightCard(data: TravelCardFlightData): FlightCardUiModel {
        return FlightCardUiModel(
            arrival = mapArrivalToUiModel(data.departureFlightSegmentData.last()),
            buttonLabel = stringResourceResolver
                .getString(R.string.travelCard_flightCard_ctaButton_label),
            dateLabel = getDepartureDateLabel(data.startDate),
            departure = mapDepartureToUiModel(data.departureFlightSegmentData.first()),
            helperText = data.unconfirmedFlightHours,
            transferText = getDepartureTransferLabel(data),
            isTransferTextVisible = data.departureFlightSegmentData.size > 1
        )
    }

    /**
     * Airline and booking class are gathered per segment, deduplicated in first-seen order and
     * joined with commas. For example, airlines [X, X, Y] become "X, Y", and an empty segment list
     * gives empty strings.
     */
    override fun mapToFlightDetails(data: TravelCardFlightData): FlightDetailsUiModel {
        return FlightDetailsUiModel(
            airlineName = data.departureFlightSegmentData.map { it.airlineName }.distinctAggregate(),
            bookingClass = data.departureFlightSegmentData.map { it.bookingClass }.distinctAggregate(),
            travelTime = data.totalDepartureFlightTimeFormatted
        )
    }
}
