/*
 * Mirrors the departure mapper for the inbound half of a TravelCardFlightData. It reads
 * returnFlightSegmentData, returnBaggageLimitData, endDate and totalReturnFlightTimeFormatted, and
 * builds the same title, flight card, baggage block and details row. It shares the companion
 * helpers of TravelCardMapper for the stop label, baggage visibility and merged text. The class
 * holds only its injected resolver and formatter, so calls carry no order requirement.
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

class ReturnTravelCardMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val dataTimeFormatter: DateTimeFormatter
) : TravelCardMapper {

    /**
     * Formats the trip's end date in the long day, month and year form. It is used as the card's
     * headline date, while segment times use LongDayMonth.
     */
    private fun getReturnDateLabel(date: String): String {
        return dataTimeFormatter.format(date, Format.LongDayLongMonthYear)
    }

    /**
     * The stop count is segments minus one, so two return legs give 1. The label resource is the
     * transfer text when the legs have distinct flight numbers and the inland text otherwise. A
     * single leg yields 0 and the text is hidden by mapToFlightCard.
     */
    private fun getReturnTransferLabel(data: TravelCardFlightData): String {
        val labelRes = resolveTransferLabel(data.returnFlightSegmentData)
        return stringResourceResolver.getString(labelRes, data.returnFlightSegmentData.size - 1)
    }

    /**
     * Receives only the last return segment, so the card ends at the final inbound destination.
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
     * Receives only the first return segment, so the card starts where the inbound journey begins.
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
        return stringResourceResolver.getString(R.string.travelCard_topNavbar_return_heading)
    }

    /**
     * The block is shown when any one of carry-on, main or infant limits is non-empty, and each
     * row is shown only when its own string is non-empty.
     */
    override fun mapToBaggageDetails(data: TravelCardFlightData): BaggageDetailsUiModel {
        return BaggageDetailsUiModel(
            isVisible = isBaggageDetailsVisible(data.returnBaggageLimitData),
            isCarryOnVisible = data.returnBaggageLimitData.carryOnBaggageLimit.isNotEmpty(),
            carryOnBaggageLimitValue = data.returnBaggageLimitData.carryOnBaggageLimit,
            isInfantVisible = data.returnBaggageLimitData.infantBaggageLimit.isNotEmpty(),
            infantBaggageLimitValue = data.returnBaggageLimitData.infantBaggageLimit,
            isMainBaggageVisible = data.returnBaggageLimitData.mainBaggageLimit.isNotEmpty(),
            mainBaggageLimitValue = data.returnBaggageLimitData.mainBaggageLimit
        )
    }

    /**
     * An empty returnFlightSegmentData makes last() throw NoSuchElementException before any other
     * field is built. For legs [C-B, B-A], the card runs from C to A. The headline date comes from
     * endDate, not from the segments.
     */
    override fun mapToFlightCard(data: TravelCardFlightData): FlightCardUiModel {
        return FlightCardUiModel(
            arrival = mapArrivalToUiModel(data.returnFlightSegmentData.last()),
            buttonLabel = stringResourceResolver
                .getString(R.string.travelCard_flightCard_ctaButton_label),
            dateLabel = getReturnDateLabel(data.endDate),
            departure = mapDepartureToUiModel(data.returnFlightSegmentData.first()),
            helperText = data.unconfirmedFlightHours,
            transferText = getReturnTransferLabel(data),
            isTransferTextVisible = data.returnFlightSegmentData.size > 1
        )
    }

    /**
     * Per-leg airlines and booking classes are deduplicated keeping their first order and joined
     * with ", ". For example, booking classes [Eco, Business, Eco] give "Eco, Business".
     */
    override fun mapToFlightDetails(data: TravelCardFlightData): FlightDetailsUiModel {
        return FlightDetailsUiModel(
            airlineName = data.returnFlightSegmentData.map { it.airlineName }.distinctAggregate(),
            bookingClass = data.returnFlightSegmentData.map { it.bookingClass }.distinctAggregate(),
            travelTime = data.totalReturnFlightTimeFormatted
        )
    }
}
