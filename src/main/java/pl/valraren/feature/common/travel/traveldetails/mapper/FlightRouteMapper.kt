/*
 * Builds the rows of one leg's route for the travel details screen. mapToFlightRoute walks the
 * segments in order and turns each into an item row with formatted dates, airport labels, duration
 * and flight data. After every segment except the last, it adds a transfer row when that segment
 * has a transfer text. Labels come from StringResourceResolver and dates from DateTimeFormatter,
 * and the class keeps no state between calls.
 */
package pl.valraren.feature.common.travel.traveldetails.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.travel.model.TravelCardFlightData.TravelCardFlightSegment
import pl.valraren.library.design.compose.flightcard.FlightRouteUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format

/**
 * Turns the flight segments of one leg into route rows, with a transfer row between two segments
 * when the earlier one carries a transfer message.
 */
class FlightRouteMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val dateTimeFormatter: DateTimeFormatter,
) {

    /**
     * An empty list gives no rows. With three segments where only the first has a transfer text,
     * the rows are item, transfer, item, item. A single segment is both first and last, and a
     * transfer text on the last segment is dropped.
     */
    fun mapToFlightRoute(segments: List<TravelCardFlightSegment>): List<FlightRouteUiModel> =
        buildList {
            segments.forEachIndexed { index, segment ->
                add(mapToFlightRouteItem(segment, isFirst = index == 0, isLast = index == segments.lastIndex))
                // The mid transfer message wins, and the inter-station message is used only when
                // that one is blank.
                val transferMessage = segment.midTransferMessage.ifBlank { segment.interStationMessage }
                if (index < segments.lastIndex && transferMessage.isNotBlank()) {
                    add(FlightRouteUiModel.FlightRouteTransferUiModel(transferLabel = transferMessage))
                }
            }
        }

    /**
     * isFirst and isLast are passed through to flag the route's first and last rows. The labels
     * are resolved anew for each segment.
     */
    private fun mapToFlightRouteItem(
        segment: TravelCardFlightSegment,
        isFirst: Boolean,
        isLast: Boolean,
    ) = FlightRouteUiModel.FlightRouteItemUiModel(
        arrivalDateTimeLabel = dateTimeFormatter.format(segment.arrivalDateTime, Format.LongDayMonthYearCommaTime),
        arrivalPlaceLabel = mapToPlaceLabel(segment.arrivalAirportName, segment.arrivalAirportCode),
        departureDateTimeLabel = dateTimeFormatter.format(segment.departureDateTime, Format.LongDayMonthYearCommaTime),
        departureAirportLabel = mapToPlaceLabel(segment.departureAirportName, segment.departureAirportCode),
        travelTimeLabel = stringResourceResolver.getString(R.string.hotelCard_travelDetails_flightRoute_duration_label),
        travelTimeValue = mapToDuration(segment.durationInMinutes),
        flightNumberLabel = stringResourceResolver.getString(R.string.hotelCard_travelDetails_flightRoute_flightNumber_label),
        flightNumberValue = segment.flightNumber,
        airlineLabel = stringResourceResolver.getString(R.string.hotelCard_travelDetails_flightRoute_airlineName_label),
        airlineValue = segment.airlineName,
        isFirst = isFirst,
        isLast = isLast,
    )

    /**
     * The airport name with its code, e.g. "Kraków (KRK)".
     */
    private fun mapToPlaceLabel(name: String, code: String): String =
        stringResourceResolver.getString(R.string.hotelCard_travelDetails_flightRoute_place_label, name, code)

    /**
     * Hours and minutes of the flight, e.g. 90 minutes gives "01h 30min".
     */
    private fun mapToDuration(durationInMinutes: Int): String =
        DURATION_FORMAT.format(durationInMinutes / MINUTES_IN_HOUR, durationInMinutes % MINUTES_IN_HOUR)

    private companion object {
        const val MINUTES_IN_HOUR = 60
        // Hours take at least two digits but are not capped, so 1500 minutes give "25h 00min".
        const val DURATION_FORMAT = "%02dh %02dmin"
    }
}
