/*
 * Turns a flight's segments into the list rows of the segments screen. mapSegmentsToUiModels walks
 * the segments in order, adding one flight row per segment and, between each pair of neighbours, a
 * transfer row built by mapSegmentsToTransferUiModel. Each flight row gets its dates from
 * DateTimeFormatter and its duration text from mapFlightTime through StringResourceResolver.
 */
package pl.valraren.feature.reservation.details.flight.segments

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.reservation.details.flight.segments.model.FlightSegmentUiModel
import pl.valraren.feature.reservation.details.flight.segments.model.SegmentUiModel
import pl.valraren.feature.reservation.details.flight.segments.model.TransferSegmentUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightSegment

class ReservationFlightSegmentsMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val dateTimeFormatter: DateTimeFormatter
) {

    /**
     * A zero duration yields an empty string rather than a zero-hour label.
     */
    private fun mapFlightTime(flightDurationInMinutes: Int): String =
        if (flightDurationInMinutes == 0) {
            ""
        } else {
            // Integer division and remainder split the total, so 135 minutes becomes 2 hours and
            // 15 minutes, both passed to the localized label.
            val hours = flightDurationInMinutes / 60
            val minutes = flightDurationInMinutes % 60
            stringResourceResolver.getString(
                R.string.reservation_flights_listItem_airlineSectionTime_label,
                hours,
                minutes
            )
        }

    /**
     * A transfer row takes the index of the segment before it as its id, so it shares the id
     * string of that flight row.
     */
    private fun mapSegmentsToTransferUiModel(
        position: Int,
        first: ReservationFlightSegment,
        second: ReservationFlightSegment
    ): TransferSegmentUiModel =
        TransferSegmentUiModel(
            id = position.toString(),
            message = if (first.flightNumber != second.flightNumber) {
                // Both messages come from the later segment; which one is shown depends only on
                // whether the two neighbouring flight numbers differ.
                second.midTransferMessage
            } else {
                second.interStationMessage
            }
        )

    fun mapSegmentsToUiModels(
        segments: List<ReservationFlightSegment>,
        flightHours: String
    ): List<SegmentUiModel> {
        // Rows alternate flight, transfer, flight, so n segments give 2n − 1 rows and an empty
        // list gives an empty result; three segments yield flight 0, transfer 0, flight 1,
        // transfer 1, flight 2.
        val resultList = mutableListOf<SegmentUiModel>()
        for ((position, flightSegmentEntity) in segments.withIndex()) {
            val nextSegmentEntity = segments.getOrNull(position + 1)
            // Only the last row carries flightHours, and every earlier row gets an empty string; a
            // single segment is both first and last, so it has both flags set and the hours.
            val isLastSegment = position == segments.size - 1

            resultList.add(
                FlightSegmentUiModel(
                    id = position.toString(),
                    departureDateTime = dateTimeFormatter.format(
                        isoString = flightSegmentEntity.departureDate,
                        format = Format.HoursMinutesCommaDayMonthYear
                    ),
                    departureAirport = with(flightSegmentEntity) {
                        "$departureAirport ($departureAirportCode)"
                    },
                    arrivalDateTime = dateTimeFormatter.format(
                        isoString = flightSegmentEntity.arrivalDate,
                        format = Format.HoursMinutesCommaDayMonthYear
                    ),
                    arrivalAirport = with(flightSegmentEntity) {
                        "$arrivalAirport ($arrivalAirportCode)"
                    },
                    flightTime = mapFlightTime(flightSegmentEntity.flightDurationInMinutes),
                    flightNumber = flightSegmentEntity.flightNumber,
                    airlineName = flightSegmentEntity.carrierName,
                    unconfirmedFlightHours = if (isLastSegment) flightHours else "",
                    isFirst = position == 0,
                    isLast = isLastSegment
                )
            )

            // The last segment has no neighbour, so no transfer row follows it and the list always
            // ends on a flight row.
            if (nextSegmentEntity != null) {
                val transferEntity = mapSegmentsToTransferUiModel(
                    position = position,
                    first = flightSegmentEntity,
                    second = nextSegmentEntity
                )
                resultList.add(transferEntity)
            }
        }
        return resultList
    }
}
