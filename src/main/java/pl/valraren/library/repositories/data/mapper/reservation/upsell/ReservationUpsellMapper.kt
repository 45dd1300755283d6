/*
 * Translates nullable upsell type and group status response enums into their domain enums, each
 * constant to the domain constant of the same name. Both mappings turn a null receiver into
 * UNKNOWN. Each when is an expression with no else branch, so adding a constant to a response enum
 * stops compilation until a matching line is added here.
 */
package pl.valraren.library.repositories.data.mapper.reservation.upsell

import pl.valraren.library.repositories.data.model.reservation.upsell.ReservationUpsellGroupStatusResponse
import pl.valraren.library.repositories.data.model.reservation.upsell.ReservationUpsellTypeResponse
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellStatus
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellType

/**
 * A null receiver maps to UNKNOWN. Every other constant maps by name, so BAGGAGE_SKI stays
 * BAGGAGE_SKI rather than collapsing into BAGGAGE.
 */
internal fun ReservationUpsellTypeResponse?.toDomain(): ReservationUpsellType = when (this) {
    null -> ReservationUpsellType.UNKNOWN
    ReservationUpsellTypeResponse.BAGGAGE -> ReservationUpsellType.BAGGAGE
    ReservationUpsellTypeResponse.INSURANCE -> ReservationUpsellType.INSURANCE
    ReservationUpsellTypeResponse.FACULTATIVE_TRIPS -> ReservationUpsellType.FACULTATIVE_TRIPS
    ReservationUpsellTypeResponse.PLANE_SEATS_RESERVATION -> ReservationUpsellType.PLANE_SEATS_RESERVATION
    ReservationUpsellTypeResponse.FLIGHT_CLASS -> ReservationUpsellType.FLIGHT_CLASS
    ReservationUpsellTypeResponse.TRANSFER -> ReservationUpsellType.TRANSFER
    ReservationUpsellTypeResponse.ALL_INCLUSIVE_INSURANCE -> ReservationUpsellType.ALL_INCLUSIVE_INSURANCE
    ReservationUpsellTypeResponse.BAGGAGE_SKI -> ReservationUpsellType.BAGGAGE_SKI
    ReservationUpsellTypeResponse.DIGITAL_CARE -> ReservationUpsellType.DIGITAL_CARE
    ReservationUpsellTypeResponse.FIRST_MINUTE -> ReservationUpsellType.FIRST_MINUTE
    ReservationUpsellTypeResponse.FLEXIBLE_GUARANTEE -> ReservationUpsellType.FLEXIBLE_GUARANTEE
    ReservationUpsellTypeResponse.GTZW -> ReservationUpsellType.GTZW
    ReservationUpsellTypeResponse.PRICE_GUARANTEE -> ReservationUpsellType.PRICE_GUARANTEE
    ReservationUpsellTypeResponse.ORDER_OPTION -> ReservationUpsellType.ORDER_OPTION
}

/**
 * Like the type mapping, each status maps to its same-named domain status and null gives UNKNOWN.
 * SOLD_AND_AVAILABLE maps to a status of its own, not to SOLD or AVAILABLE.
 */
internal fun ReservationUpsellGroupStatusResponse?.toDomain(): ReservationUpsellStatus = when (this) {
    ReservationUpsellGroupStatusResponse.AVAILABLE -> ReservationUpsellStatus.AVAILABLE
    ReservationUpsellGroupStatusResponse.SOLD -> ReservationUpsellStatus.SOLD
    ReservationUpsellGroupStatusResponse.ORDERED -> ReservationUpsellStatus.ORDERED
    ReservationUpsellGroupStatusResponse.SOLD_AND_AVAILABLE -> ReservationUpsellStatus.SOLD_AND_AVAILABLE
    null -> ReservationUpsellStatus.UNKNOWN
}
