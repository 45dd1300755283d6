/*
 * Lists the kinds of checkout upsell, which UpsellPriceResponse uses for both its upsell type and
 * its group type.
 */
package pl.valraren.library.repositories.data.model.checkout.upsell

enum class CheckoutUpsellTypeResponse {
    INSURANCE,
    INSURANCE_OPTIMAL,
    INSURANCE_STANDARD,
    INSURANCE_OPTIMAL_PL,
    INSURANCE_STANDARD_PL,
    ALL_INCLUSIVE_INSURANCE,
    PLANE_SEATS_RESERVATION,
    TRANSFER,
    FLIGHT_CLASS,
    FACULTATIVE_TRIPS,
    BAGGAGE,
    BAGGAGE_SKI,
    PRICE_GUARANTEE,
    GTZW
}
