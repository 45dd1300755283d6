/*
 * Builds a GetTravelDocumentsEventModel analytics event from a reservation. map reads dates,
 * counts, price and upsell groups into the event. Private extension helpers on the reservation
 * find the final outbound flight segment and turn upsell groups into availability and status
 * flags. Date strings are parsed into epoch seconds, and missing values fall back through orZero
 * rather than failing.
 */
package com.syveza.tui.model.reservationdetails

import javax.inject.Inject
import kotlinx.datetime.Instant
import org.joda.time.DateTime
import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.toDateOrNull
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.core.kotlin.extension.toInt
import pl.valraren.library.analytics.events.model.GetTravelDocumentsEventModel
import pl.valraren.library.encryptor.Md5Encryptor
import pl.valraren.library.repositories.data.model.FlightResource
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.data.model.upsell.UpsellGroupResource
import pl.valraren.library.repositories.data.model.upsell.UpsellTypeResource

class GetTravelDocumentsAnalyticsModelMapper @Inject constructor(
    private val md5Encryptor: Md5Encryptor
) {
    /**
     * Dates become epoch seconds and booleans go through toInt. Accommodation durations are
     * summed, so stays of 7 and 3 give 10, and the hotel and destination come from the first
     * accommodation only.
     */
    fun map(model: ReservationResource): GetTravelDocumentsEventModel {
        return with(model) {
            GetTravelDocumentsEventModel(
                departureDate = startDate.toCheckInTimestamp(),
                arrivalDate = findLastDepartureFlightSegment()?.arrivalDate.toCheckInTimestamp(),
                duration = accommodations?.sumOf { it.duration?.toInt().orZero() }.orZero(),
                endDate = returnDate.toCheckInTimestamp(),
                reservationNumber = number.orZero(),
                hashedUuid = owner?.email?.let { md5Encryptor.encrypt(it) }.orZero(),
                // fixed values
                agencyNumber = 0,
                type = type?.name.orZero(),
                flightType = "0",
                isCityBreak = 0,
                destinationCode = (findLastDepartureFlightSegment()?.arrivalCode).orZero(),
                destination = accommodations?.firstOrNull()?.destination.orZero(),
                value = payment?.totalPrice.orZero(),
                currency = payment?.currency ?: "PLN",
                hotelCode = accommodations?.firstOrNull()?.hotelCode.orZero(),
                numberOfAdults = adultCount.orZero(),
                numberOfChildren = childCount.orZero(),
                insuranceAvailability = isInsuranceAvailable()?.toInt().orZero(),
                insuranceStatus = getInsuranceStatus()?.toInt().orZero(),
                insuranceCodes = listOf("0"),
                seatReservationAvailability = isSeatReservationAvailable()?.toInt().orZero(),
                seatReservationStatus = getUpsellStatus()?.toInt().orZero()
            )
        }
    }

    /**
     * Flattens the segments of every departure flight and picks the one with the latest parsed
     * arrival date. Segments whose date is null or unparseable compare lowest, and no flights or
     * segments yield null.
     */
    private fun ReservationResource.findLastDepartureFlightSegment(): FlightResource? {
        return departureFlights
            ?.flatMap { it.segments.orEmpty() }
            ?.maxWithOrNull(compareBy { it.arrivalDate?.toDateOrNull() })
    }

    /**
     * Null when the reservation has no upsell groups, which map turns into zero through orZero.
     */
    private fun ReservationResource.isSeatReservationAvailable() =
        upsellsGroups?.any {
            it.type == UpsellTypeResource.PLANE_SEATS_RESERVATION
                    && isUpsellAvailable(upsell = it)
        }

    /**
     * True when any seat reservation group counts as taken by
     * getUpsellStatus(UpsellGroupResource).
     */
    private fun ReservationResource.getUpsellStatus() =
        upsellsGroups?.any { it.type == UpsellTypeResource.PLANE_SEATS_RESERVATION && getUpsellStatus(it) }

    private fun ReservationResource.isInsuranceAvailable() =
        upsellsGroups?.any { isAnyInsuranceType(it) && isUpsellAvailable(it) }

    private fun ReservationResource.getInsuranceStatus() =
        upsellsGroups?.any { isAnyInsuranceType(it) && getUpsellStatus(it) }

    private fun isAnyInsuranceType(it: UpsellGroupResource) =
        it.type == UpsellTypeResource.INSURANCE || it.type == UpsellTypeResource.ALL_INCLUSIVE_INSURANCE

    /**
     * Only AVAILABLE and SOLD_AND_AVAILABLE let the upsell still be bought. The when is
     * exhaustive, so adding a Status value forces this mapping to be revisited.
     */
    private fun isUpsellAvailable(upsell: UpsellGroupResource): Boolean {
        return when (upsell.status) {
            null -> false
            UpsellGroupResource.Status.AVAILABLE,
            UpsellGroupResource.Status.SOLD_AND_AVAILABLE -> true
            UpsellGroupResource.Status.ORDERED,
            UpsellGroupResource.Status.SOLD -> false
        }
    }

    /**
     * A group with no status, or one that is SOLD, ORDERED or SOLD_AND_AVAILABLE, counts as taken.
     * SOLD_AND_AVAILABLE is therefore both available and taken.
     */
    private fun getUpsellStatus(upsell: UpsellGroupResource): Boolean {
        return when (upsell.status) {
            null -> true
            UpsellGroupResource.Status.AVAILABLE -> false
            UpsellGroupResource.Status.SOLD,
            UpsellGroupResource.Status.ORDERED,
            UpsellGroupResource.Status.SOLD_AND_AVAILABLE -> true
        }
    }

    /**
     * Parses with Joda using the app's date formatter, then truncates to whole seconds, so 1500 ms
     * gives 1. A string that doesn't match the pattern throws.
     */
    private fun String.toUnixDateFormat(): Long {
        val dateTime = DateTime.parse(this, Constants.MYTUI_DATE_FORMATTER)
        val instant = Instant.fromEpochMilliseconds(dateTime.millis)
        return instant.epochSeconds
    }

    /**
     * A null string becomes 0 without being parsed.
     */
    private fun String?.toCheckInTimestamp(): Long {
        return this
            ?.toUnixDateFormat()
            .orZero()
    }
}
