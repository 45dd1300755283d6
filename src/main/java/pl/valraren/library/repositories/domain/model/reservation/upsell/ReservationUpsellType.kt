/*
 * Fixed set of upsell kinds, carried in the type field of each ReservationUpsell, including a
 * separate UNKNOWN constant.
 */
package pl.valraren.library.repositories.domain.model.reservation.upsell

enum class ReservationUpsellType {
    INSURANCE,
    ALL_INCLUSIVE_INSURANCE,
    FLIGHT_CLASS,
    PLANE_SEATS_RESERVATION,
    FACULTATIVE_TRIPS,
    BAGGAGE,
    BAGGAGE_SKI,
    PRICE_GUARANTEE,
    FLEXIBLE_GUARANTEE,
    GTZW,
    FIRST_MINUTE,
    TRANSFER,
    DIGITAL_CARE,
    ORDER_OPTION,
    UNKNOWN,
}
