/*
 * Maps repository resources and domain models to app-side flight, order and location types, and
 * looks up payment modes, payment options, seat maps and seat reservations by type. Most functions
 * are exhaustive when-mappings or find calls that return null when nothing matches, and the
 * reservation checks treat a null reservation list as having no reservations. Occupancy conversion
 * is the one step with running state: it slices a single shared birth-date list across the
 * occupancies in list order.
 */
package com.syveza.tui.extensions

import pl.valraren.library.repositories.domain.model.offers.OfferLocation
import androidx.annotation.StringRes
import com.syveza.tui.R as AppResources
import app.modes.OrderMode
import com.syveza.tui.model.seatmap.FlightType
import com.syveza.tui.utils.DateUtils
import org.joda.time.DateTime
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.library.repositories.data.model.AccommodationDetailsResource
import pl.valraren.library.repositories.data.model.CalendarResponse
import pl.valraren.library.repositories.data.model.LegacySeatMapResponse
import pl.valraren.library.repositories.data.model.LegacySeatsReservationRequest
import pl.valraren.library.repositories.data.model.OccupancyResource
import pl.valraren.library.repositories.data.model.OfferLocationResource
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.data.model.SeatMapResource
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationResource
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationsPreviewResource
import pl.valraren.library.repositories.data.model.WorkingDay
import pl.valraren.library.repositories.domain.model.Occupancy
import pl.valraren.library.repositories.domain.model.offers.PaymentMode
import pl.valraren.library.repositories.domain.model.offers.PaymentOptionData

// Day index 0 is Sunday; unknown or missing days map to 0.
@StringRes
fun WorkingDay.toDayStringRes() =
    when (day) {
        0 -> AppResources.string.sunday
        1 -> AppResources.string.monday
        2 -> AppResources.string.tuesday
        3 -> AppResources.string.wednesday
        4 -> AppResources.string.thursday
        5 -> AppResources.string.friday
        6 -> AppResources.string.saturday
        else -> 0
    }


// Hands out consecutive birth dates to each occupancy according to its children count.
fun List<Occupancy>.toOccupancyResources(childrenBirthDates: List<String>): List<OccupancyResource> {
    val newOccupancies = mutableListOf<OccupancyResource>()
    var counter = 0

    for (occupancy in this) {
        // The end is clamped to the list size so subList stays in range when children outnumber
        // dates.
        val to =
            if (occupancy.childrenCount + counter >= childrenBirthDates.size) childrenBirthDates.size
            else (occupancy.childrenCount + counter)
        // Example with dates [d1,d2,d3] and children counts 2, 2 and 1: the slices are [d1,d2],
        // then [d3] with the end clamped to 3, then an empty list because the start is also
        // clamped to 3.
        val ageList =
            if (childrenBirthDates.isNotEmpty()) childrenBirthDates.subList(
                counter.coerceAtMost(to),
                to
            )
            else emptyList()
        // The counter advances by the full children count even after the dates run out, which is
        // why the start needs clamping.
        counter += occupancy.childrenCount
        newOccupancies.add(OccupancyResource(occupancy.adultsCount, ageList))
    }
    return newOccupancies
}

fun List<PaymentMode>.findElectronicFundsTransfer() =
    find { it.identifier == "electronicFundsTransfer" }

fun List<PaymentOptionData>.findPaymentOption(which: OrderMode): PaymentOptionData? {
    // The when has no else branch, so adding an OrderMode value stops compilation until it gets a
    // code here.
    val code = when(which) {
        OrderMode.FULL -> "full_payment"
        OrderMode.ADVANCE -> "advance_payment"
        OrderMode.ORDER_OPTION -> "order_option"
    }
    return this.find { it.code == code }
}

fun LegacySeatMapResponse.findSeatMap(flightType: FlightType): SeatMapResource? {
    // The app flight type is converted to the resource enum before comparing, and the first
    // matching seat map or null is returned.
    return content.find { it.flightType == flightType.toSeatMapFlightType() }
}

fun SeatMapResource.toFlightType(): FlightType = when(this.flightType) {
    SeatMapResource.FlightType.DEPARTURE -> FlightType.DEPARTURE
    SeatMapResource.FlightType.RETURN -> FlightType.RETURN
}

fun FlightType.toReservationType(): SeatTemporaryReservationResource.Type = when(this) {
    FlightType.DEPARTURE -> SeatTemporaryReservationResource.Type.DEPARTURE
    FlightType.RETURN -> SeatTemporaryReservationResource.Type.RETURN
}

/**
 * A null reservation list or no entry of this type gives null, and only the first reservation of
 * the type is used.
 */
fun SeatTemporaryReservationsPreviewResource.findSeatMapForFlight(flightType: FlightType): SeatMapResource? =
    temporaryReservations?.find{ it.type == flightType.toReservationType() }?.seatMapResource

fun SeatTemporaryReservationsPreviewResource.findPlacesForFlight(flightType: FlightType): List<String>? =
    temporaryReservations?.find{ it.type == flightType.toReservationType() }?.place?.toList()

/**
 * A null reservation list counts as having no departure, and hasReturn below follows the same
 * rule.
 */
fun SeatTemporaryReservationsPreviewResource.hasDeparture(): Boolean =
    temporaryReservations?.any { it.type == SeatTemporaryReservationResource.Type.DEPARTURE } ?: false

fun SeatTemporaryReservationsPreviewResource.hasReturn(): Boolean =
    temporaryReservations?.any { it.type == SeatTemporaryReservationResource.Type.RETURN } ?: false

/**
 * Codes do not follow declaration order: TOUR maps to 3 and SKI to 4.
 */
fun ReservationResource.Type.getTransportTypeCode() = when (this) {
    ReservationResource.Type.BY_PLANE -> 1
    ReservationResource.Type.BY_CAR -> 2
    ReservationResource.Type.SKI -> 4
    ReservationResource.Type.TOUR -> 3
    ReservationResource.Type.CHARTER -> 5
}

fun FlightType.toSeatMapFlightType(): SeatMapResource.FlightType = when(this) {
    FlightType.DEPARTURE -> SeatMapResource.FlightType.DEPARTURE
    FlightType.RETURN -> SeatMapResource.FlightType.RETURN
}

fun FlightType.toLegacyReservationType(): LegacySeatsReservationRequest.Type = when(this) {
    FlightType.DEPARTURE -> LegacySeatsReservationRequest.Type.DEPARTURE
    FlightType.RETURN -> LegacySeatsReservationRequest.Type.RETURN
}

/**
 * One request is built per map entry, and since HashMap iteration order is unspecified, the
 * request order does not follow insertion order.
 */
fun HashMap<FlightType, List<String>>.toReservationRequests(): List<LegacySeatsReservationRequest> = this.map {
    LegacySeatsReservationRequest(
        places = it.value.toTypedArray(),
        type = it.key.toLegacyReservationType()
    )
}.toList()

/**
 * Both coordinates go through orZero, whereas toTuiLatLng below uses the location's values as they
 * are.
 */
fun OfferLocationResource.toLatLng(): TuiLatLng = TuiLatLng(latitude.orZero(), longitude.orZero())

fun OfferLocation.toTuiLatLng(): TuiLatLng = TuiLatLng(latitude, longitude)

/**
 * A null availableDays yields null, not an empty list.
 */
fun CalendarResponse.parseAvailableDays(): List<DateTime>? =
    availableDays?.map { DateUtils.parseDefault(it) }

/**
 * True only when the review collection is non-null and holds at least one entry.
 */
fun AccommodationDetailsResource.hasTripAdvisorReviews() =
    !tripAdvisorHotelReviews.isNullOrEmpty()
