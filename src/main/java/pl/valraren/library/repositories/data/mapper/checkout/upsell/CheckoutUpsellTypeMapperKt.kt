/*
 * Converts a nullable upsell type from the response into the domain type, folding several response
 * values into one domain value and renaming others. Both upsell mappers apply isSupported to its
 * result.
 */
package pl.valraren.library.repositories.data.mapper.checkout.upsell

import pl.valraren.library.repositories.data.model.checkout.upsell.CheckoutUpsellTypeResponse
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType

fun CheckoutUpsellTypeResponse?.toDomain(): CheckoutUpsellType = when (this) {
    // Null yields UNKNOWN instead of failing.
    null -> CheckoutUpsellType.UNKNOWN
    CheckoutUpsellTypeResponse.ALL_INCLUSIVE_INSURANCE -> CheckoutUpsellType.ALL_INCLUSIVE_INSURANCE
    CheckoutUpsellTypeResponse.PRICE_GUARANTEE -> CheckoutUpsellType.PRICE_GUARANTEE
    // Response BAGGAGE maps to BAGGAGE_CHECKED, which stays distinct from BAGGAGE_SKI.
    CheckoutUpsellTypeResponse.BAGGAGE -> CheckoutUpsellType.BAGGAGE_CHECKED
    CheckoutUpsellTypeResponse.PLANE_SEATS_RESERVATION -> CheckoutUpsellType.PLANE_SEATS_RESERVATION
    // All five insurance variants, including the PL-suffixed ones, collapse into INSURANCE, so the
    // domain cannot tell them apart.
    CheckoutUpsellTypeResponse.INSURANCE,
    CheckoutUpsellTypeResponse.INSURANCE_OPTIMAL,
    CheckoutUpsellTypeResponse.INSURANCE_OPTIMAL_PL,
    CheckoutUpsellTypeResponse.INSURANCE_STANDARD,
    CheckoutUpsellTypeResponse.INSURANCE_STANDARD_PL -> CheckoutUpsellType.INSURANCE

    CheckoutUpsellTypeResponse.BAGGAGE_SKI -> CheckoutUpsellType.BAGGAGE_SKI
    CheckoutUpsellTypeResponse.FLIGHT_CLASS -> CheckoutUpsellType.FLIGHT_CLASS
    CheckoutUpsellTypeResponse.TRANSFER -> CheckoutUpsellType.TRANSFER
    CheckoutUpsellTypeResponse.GTZW -> CheckoutUpsellType.ELASTIC_PACKAGE_GTZW
    CheckoutUpsellTypeResponse.FACULTATIVE_TRIPS -> CheckoutUpsellType.FACULTATIVE_TRIPS
}
