/*
 * Builds the UI models for the flight details screen from one reservation flight: a summary
 * banner, a formatted total flight time, traveller rows and baggage rows. The banner takes
 * departure data from the first segment and arrival data from the last. It shows a stopover label,
 * or a layover label when there is no stopover label. Text comes from the injected string resolver
 * and dates from the injected formatter. The class holds only these two read-only dependencies, so
 * its public methods can be called in any order. Both list builders flag the first and last rows
 * and hide the divider under the last row.
 */
package pl.valraren.feature.reservation.details.flight.details

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.reservation.details.flight.details.model.BaggageUiModel
import pl.valraren.feature.reservation.details.flight.details.model.DetailsBannerUiModel
import pl.valraren.feature.reservation.details.flight.details.model.TravellerUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.reservation.ReservationBaggageLimit
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlight
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightSegment
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationParticipant

class ReservationFlightDetailsMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val dateTimeFormatter: DateTimeFormatter
) {

    fun mapToDetailsBanner(
        flight: ReservationFlight,
        onSegmentDetailsClickListener: (() -> Unit),
    ): DetailsBannerUiModel {
        // With no segments both values are null, and every text field below falls back to an empty
        // string instead of failing. With a single segment, first and last are the same segment.
        val firstSegment = flight.segments.firstOrNull()
        val lastSegment = flight.segments.lastOrNull()
        // The departure date is formatted three ways: full date, time and day-month. Each is
        // null-safe on its own.
        val departureDate = firstSegment?.departureDate?.let {
            dateTimeFormatter.format(it, Format.LongDayLongMonthYear)
        }.orEmpty()
        val originAirportCode = firstSegment?.departureAirportCode.orEmpty()
        val departureAirport = firstSegment?.departureAirport.orEmpty()
        val departureTime = firstSegment?.departureDate?.let {
            dateTimeFormatter.format(it, Format.HourMinutes)
        }.orEmpty()
        val departureDayMonth = firstSegment?.departureDate?.let {
            dateTimeFormatter.format(it, Format.LongDayMonth)
        }.orEmpty()
        // Arrival values come from the last segment, so a multi-segment trip shows its final
        // destination.
        val destinationAirportCode = lastSegment?.arrivalAirportCode.orEmpty()
        val arrivalAirport = lastSegment?.arrivalAirport.orEmpty()
        val arrivalTime = lastSegment?.arrivalDate?.let {
            dateTimeFormatter.format(it, Format.HourMinutes)
        }.orEmpty()
        val arrivalDayMonth = lastSegment?.arrivalDate?.let {
            dateTimeFormatter.format(it, Format.LongDayMonth)
        }.orEmpty()
        // The stopover label wins whenever it exists. For example, flight numbers A, A, B give one
        // stopover. Flight numbers A, A give no stopover, because there is only one distinct
        // number, so the layover label with 1 is used. If both are null, the banner gets null.
        val stopOvers = mapNumberOfStepOvers(flight) ?: mapNumberOfLayover(flight)


        return DetailsBannerUiModel(
            departureDate,
            originAirportCode,
            departureAirport,
            departureTime,
            departureDayMonth,
            destinationAirportCode,
            arrivalAirport,
            arrivalTime,
            arrivalDayMonth,
            stopOvers,
            flight.unconfirmedFlightHours,
            onSegmentDetailsClickListener
        )
    }

    private fun mapNumberOfStepOvers(flight: ReservationFlight): String? {
        // HashSet.add returns false for a flight number already seen, so only the first segment
        // carrying each number is counted. For example, A, B, A counts 2.
        val segments = HashSet<String>()
        val distinctSegments = mutableListOf<ReservationFlightSegment>()

        flight.segments.forEach { segment ->
            if (segments.add(segment.flightNumber)) {
                distinctSegments.add(segment)
            }
        }

        // The count is distinct flight numbers minus one, shown only when it is at least 1. Zero
        // segments give -1, and one flight number gives 0, so both return null.
        return (distinctSegments.size - 1).takeIf { it >= 1 }?.let {
            stringResourceResolver.getString(
                R.string.reservation_flights_banner_stopover,
                it
            )
        }
    }

    /**
     * Counts the segments in the largest group sharing one flight number, minus one. From the
     * banner this runs only when there are no stopovers, so that group holds every segment.
     */
    private fun mapNumberOfLayover(flight: ReservationFlight): String? =
        flight.segments.groupBy { it.flightNumber }
            .values
            .maxByOrNull { it.size }
            ?.size
            ?.minus(1)
            ?.takeIf { it >= 1 }
            ?.let {
                stringResourceResolver.getString(
                    R.string.reservation_flights_banner_layover,
                    it
                )
            }

    /**
     * Integer division and remainder split the minutes. For example, 135 gives hours "2" and
     * minutes "15".
     */
    fun mapToFlightTime(flight: ReservationFlight): String =
        stringResourceResolver.getString(
            R.string.reservation_flights_listItem_airlineSectionTime_label,
            (flight.totalDurationInMinutes / 60).toString(),
            (flight.totalDurationInMinutes % 60).toString()
        )

    /**
     * The id is the participant's position in the list, so it changes if the order changes.
     */
    fun mapToTravellerItems(flight: ReservationFlight): List<TravellerUiModel> =
        flight.participants.mapIndexed { memberIndex, reservationParticipant ->
            val id = memberIndex.toString()
            val name = "${reservationParticipant.firstName} ${reservationParticipant.lastName}"
            // A null or empty seat code gives an empty string instead of the seat helper text.
            val seat = reservationParticipant.seatCode.orEmpty().let { seatCode ->
                if (seatCode.isNotEmpty()) {
                    stringResourceResolver.getString(
                        R.string.reservation_flights_listItem_travellers_helperText,
                        seatCode
                    )
                } else {
                    ""
                }
            }
            val isFirst = memberIndex == 0
            // A single participant is both first and last, so no divider is shown under it.
            val isLast = memberIndex == flight.participants.lastIndex

            TravellerUiModel(
                id = id,
                name = name,
                seat = seat,
                isFirst = isFirst,
                isLast = isLast,
                isBottomDividerVisible = !isLast
            )
        }


    /**
     * A missing baggage limit gives an empty list. Empty entries are dropped before positions are
     * assigned, so the flags follow the visible rows. For example, with only carry-on and infant,
     * carry-on is first and infant is last with no divider.
     */
    fun mapToBaggageItems(flight: ReservationFlight): List<BaggageUiModel> =
        flight.baggageLimit?.let { baggageLimit ->
            listOfNotNull(
                mapMainBaggage(baggageLimit),
                mapCarryOnBaggage(baggageLimit),
                mapInfantBaggage(baggageLimit)
            )
        }?.let { baggageItems ->
            baggageItems.mapIndexed { index, baggageUiModel ->
                baggageUiModel.copy(
                    isFirst = index == 0,
                    isLast = index == baggageItems.size - 1,
                    isBottomDividerVisible = index != baggageItems.size - 1
                )
            }
        }.orEmpty()

    /**
     * Each baggage mapper returns null for empty text, so that row is left out. The three mappers
     * differ only in label and icon.
     */
    private fun mapMainBaggage(limit: ReservationBaggageLimit): BaggageUiModel? =
        limit.main.takeIf { it.isNotEmpty() }?.let { checkedBaggage ->
            BaggageUiModel(
                name = stringResourceResolver.getString(
                    R.string.reservation_flights_listItem_luggageSectionCruiseBaggage_label
                ),
                description = checkedBaggage,
                iconRes = pl.valraren.library.design.R.drawable.ic_big_suitcase,
                iconColorResId = pl.valraren.library.design.R.color.deep_blue_3
            )
        }

    private fun mapCarryOnBaggage(limit: ReservationBaggageLimit): BaggageUiModel? =
        limit.carryOn.takeIf { it.isNotEmpty() }?.let { carryOnBaggage ->
            BaggageUiModel(
                name = stringResourceResolver.getString(
                    R.string.reservation_flights_listItem_luggageSectionHandLuggage_label
                ),
                description = carryOnBaggage,
                iconRes = pl.valraren.library.design.R.drawable.ic_hand_suitcase,
                iconColorResId = pl.valraren.library.design.R.color.deep_blue_3
            )
        }

    private fun mapInfantBaggage(limit: ReservationBaggageLimit): BaggageUiModel? =
        limit.infant.takeIf { it.isNotEmpty() }?.let { infant ->
            BaggageUiModel(
                name = stringResourceResolver.getString(
                    R.string.reservation_flights_listItem_luggageSectionChildBaggage_label
                ),
                description = infant,
                iconRes = pl.valraren.library.design.R.drawable.ic_kid,
                iconColorResId = pl.valraren.library.design.R.color.deep_blue_3
            )
        }
}
