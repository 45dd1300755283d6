/*
 * Translates reservation data between network responses, database entities and domain models
 * through independent, stateless extension functions. A payment-status response becomes
 * ReservationPaymentInfo, and a pending transaction overrides the server's answer. Upsell types
 * and statuses convert both ways between entity and domain constants of the same name. A seconds
 * string becomes milliseconds, and an upsell group response becomes a ReservationUpsell with
 * defaults for missing fields.
 */
package pl.valraren.library.repositories.data.mapper.reservation

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.database.reservations.entities.UpsellStatus
import pl.valraren.library.repositories.data.database.reservations.entities.UpsellType
import pl.valraren.library.repositories.data.mapper.reservation.upsell.toDomain
import pl.valraren.library.repositories.data.model.reservation.ReservationPaymentStatusResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationPriorityResponse
import pl.valraren.library.repositories.data.model.reservation.upsell.ReservationUpsellGroupResponse
import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentInfo
import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentStatus
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellStatus
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellType

/**
 * Factor that converts seconds to milliseconds in toTimeToStartMs.
 */
private const val SECOND_IN_MS = 1_000

/**
 * Negative room index used when the response has no roomIndex, so it stays apart from any
 * non-negative index.
 */
private const val UNDEFINED_INDEX = -1

/**
 * pendingTransaction is checked first, so true yields DURING_PROCESSING even for a null receiver;
 * a null response gives null only when the flag is false.
 */
fun ReservationPaymentStatusResponse?.toDomain(pendingTransaction: Boolean): ReservationPaymentInfo? =
    if (pendingTransaction) {
        ReservationPaymentInfo("", ReservationPaymentStatus.DURING_PROCESSING)
    } else {
        if (this == null) null else {
            ReservationPaymentInfo(
                label = label,
                paymentStatus = when (priority) {
                    ReservationPriorityResponse.NORMAL -> ReservationPaymentStatus.PAID
                    ReservationPriorityResponse.ATTENTION -> ReservationPaymentStatus.PARTLY_PAID
                    ReservationPriorityResponse.CRITICAL -> ReservationPaymentStatus.UNPAID
                }
            )
        }
    }

fun ReservationUpsellType.toEntity() = when (this) {
    ReservationUpsellType.INSURANCE -> UpsellType.INSURANCE
    ReservationUpsellType.ALL_INCLUSIVE_INSURANCE -> UpsellType.ALL_INCLUSIVE_INSURANCE
    ReservationUpsellType.FLIGHT_CLASS -> UpsellType.FLIGHT_CLASS
    ReservationUpsellType.PLANE_SEATS_RESERVATION -> UpsellType.PLANE_SEATS_RESERVATION
    ReservationUpsellType.FACULTATIVE_TRIPS -> UpsellType.FACULTATIVE_TRIPS
    ReservationUpsellType.BAGGAGE -> UpsellType.BAGGAGE
    ReservationUpsellType.BAGGAGE_SKI -> UpsellType.BAGGAGE_SKI
    ReservationUpsellType.PRICE_GUARANTEE -> UpsellType.PRICE_GUARANTEE
    ReservationUpsellType.FLEXIBLE_GUARANTEE -> UpsellType.FLEXIBLE_GUARANTEE
    ReservationUpsellType.GTZW -> UpsellType.GTZW
    ReservationUpsellType.FIRST_MINUTE -> UpsellType.FIRST_MINUTE
    ReservationUpsellType.TRANSFER -> UpsellType.TRANSFER
    ReservationUpsellType.DIGITAL_CARE -> UpsellType.DIGITAL_CARE
    ReservationUpsellType.ORDER_OPTION -> UpsellType.ORDER_OPTION
    ReservationUpsellType.UNKNOWN -> UpsellType.UNKNOWN
}

fun UpsellType.toDomain() = when (this) {
    UpsellType.INSURANCE -> ReservationUpsellType.INSURANCE
    UpsellType.ALL_INCLUSIVE_INSURANCE -> ReservationUpsellType.ALL_INCLUSIVE_INSURANCE
    UpsellType.FLIGHT_CLASS -> ReservationUpsellType.FLIGHT_CLASS
    UpsellType.PLANE_SEATS_RESERVATION -> ReservationUpsellType.PLANE_SEATS_RESERVATION
    UpsellType.FACULTATIVE_TRIPS -> ReservationUpsellType.FACULTATIVE_TRIPS
    UpsellType.BAGGAGE -> ReservationUpsellType.BAGGAGE
    UpsellType.BAGGAGE_SKI -> ReservationUpsellType.BAGGAGE_SKI
    UpsellType.PRICE_GUARANTEE -> ReservationUpsellType.PRICE_GUARANTEE
    UpsellType.FLEXIBLE_GUARANTEE -> ReservationUpsellType.FLEXIBLE_GUARANTEE
    UpsellType.GTZW -> ReservationUpsellType.GTZW
    UpsellType.FIRST_MINUTE -> ReservationUpsellType.FIRST_MINUTE
    UpsellType.TRANSFER -> ReservationUpsellType.TRANSFER
    UpsellType.DIGITAL_CARE -> ReservationUpsellType.DIGITAL_CARE
    UpsellType.ORDER_OPTION -> ReservationUpsellType.ORDER_OPTION
    UpsellType.UNKNOWN -> ReservationUpsellType.UNKNOWN
}

fun ReservationUpsellStatus.toEntity() = when (this) {
    ReservationUpsellStatus.SOLD_AND_AVAILABLE -> UpsellStatus.SOLD_AND_AVAILABLE
    ReservationUpsellStatus.AVAILABLE -> UpsellStatus.AVAILABLE
    ReservationUpsellStatus.SOLD -> UpsellStatus.SOLD
    ReservationUpsellStatus.ORDERED -> UpsellStatus.ORDERED
    ReservationUpsellStatus.UNKNOWN -> UpsellStatus.UNKNOWN
}

fun UpsellStatus.toDomain() = when (this) {
    UpsellStatus.SOLD_AND_AVAILABLE -> ReservationUpsellStatus.SOLD_AND_AVAILABLE
    UpsellStatus.AVAILABLE -> ReservationUpsellStatus.AVAILABLE
    UpsellStatus.SOLD -> ReservationUpsellStatus.SOLD
    UpsellStatus.ORDERED -> ReservationUpsellStatus.ORDERED
    UpsellStatus.UNKNOWN -> ReservationUpsellStatus.UNKNOWN
}

/**
 * Reads the string as whole seconds: "90" gives 90000 ms and "-5" gives -5000.
 */
fun String.toTimeToStartMs() =
    try {
        this.toLong() * SECOND_IN_MS
    } catch (e: NumberFormatException) {
        // Any text that toLong rejects, such as "1.5" or "abc", yields zero instead of an
        // exception.
        0L
    }

fun ReservationUpsellGroupResponse.toDomain(): ReservationUpsell = ReservationUpsell(
    name = name.orEmpty(),
    shortName = shortName.orEmpty(),
    type = type.toDomain(),
    show = showIcon.orFalse(),
    status = status.toDomain(),
    roomIndex = roomIndex ?: UNDEFINED_INDEX
)
