/*
 * Names the kinds of upsell a reservation can carry, such as insurance, seats, baggage and
 * transfer, plus UNKNOWN.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

enum class UpsellType {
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
    UNKNOWN
}
