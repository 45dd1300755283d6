/*
 * Translates the resource upsell group type into the domain enum constant with the same name, one
 * branch per constant, covering the insurance, seat, baggage, flight class, guarantee, trip,
 * transfer and ordering variants. Unlike the upsell type mapper in this package, ORDER_OPTION is
 * kept here and not turned into null, so the result is never null.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.upsell.UpsellGroupTypeResource
import pl.valraren.library.repositories.domain.model.upsell.UpsellGroupType

fun UpsellGroupTypeResource.toDomain(): UpsellGroupType =
    when (this) {
        UpsellGroupTypeResource.INSURANCE_OPTIMAL -> UpsellGroupType.INSURANCE_OPTIMAL
        UpsellGroupTypeResource.INSURANCE_STANDARD -> UpsellGroupType.INSURANCE_STANDARD
        UpsellGroupTypeResource.INSURANCE_PLANE_TICKET -> UpsellGroupType.INSURANCE_PLANE_TICKET
        UpsellGroupTypeResource.INSURANCE_SHORT_TERM_FAMILY -> UpsellGroupType.INSURANCE_SHORT_TERM_FAMILY
        UpsellGroupTypeResource.INSURANCE_SHORT_TERM_INDIVIDUAL -> UpsellGroupType.INSURANCE_SHORT_TERM_INDIVIDUAL
        UpsellGroupTypeResource.PLANE_SEATS_RESERVATION -> UpsellGroupType.PLANE_SEATS_RESERVATION
        UpsellGroupTypeResource.FIRST_MINUTE -> UpsellGroupType.FIRST_MINUTE
        UpsellGroupTypeResource.BAGGAGE_CHECKED -> UpsellGroupType.BAGGAGE_CHECKED
        UpsellGroupTypeResource.PRICE_GUARANTEE -> UpsellGroupType.PRICE_GUARANTEE
        UpsellGroupTypeResource.FLIGHT_CLASS -> UpsellGroupType.FLIGHT_CLASS
        // The suffixed FLIGHT_CLASS variants map to their own domain constants and are not folded
        // into FLIGHT_CLASS.
        UpsellGroupTypeResource.FLIGHT_CLASS_LPP -> UpsellGroupType.FLIGHT_CLASS_LPP
        UpsellGroupTypeResource.FLIGHT_CLASS_OR -> UpsellGroupType.FLIGHT_CLASS_OR
        UpsellGroupTypeResource.FLIGHT_CLASS_QS -> UpsellGroupType.FLIGHT_CLASS_QS
        UpsellGroupTypeResource.FLEXIBLE_GUARANTEE -> UpsellGroupType.FLEXIBLE_GUARANTEE
        UpsellGroupTypeResource.GTZW -> UpsellGroupType.GTZW
        UpsellGroupTypeResource.INSURANCE_OPTIMAL_PL -> UpsellGroupType.INSURANCE_OPTIMAL_PL
        UpsellGroupTypeResource.INSURANCE_STANDARD_PL -> UpsellGroupType.INSURANCE_STANDARD_PL
        UpsellGroupTypeResource.ALL_INCLUSIVE_INSURANCE -> UpsellGroupType.ALL_INCLUSIVE_INSURANCE
        UpsellGroupTypeResource.INSURANCE_INDIVIDUAL_EUROPE -> UpsellGroupType.INSURANCE_INDIVIDUAL_EUROPE
        UpsellGroupTypeResource.INSURANCE_INDIVIDUAL_WORLD -> UpsellGroupType.INSURANCE_INDIVIDUAL_WORLD
        UpsellGroupTypeResource.INSURANCE_FAMILY_EUROPE -> UpsellGroupType.INSURANCE_FAMILY_EUROPE
        UpsellGroupTypeResource.INSURANCE_FAMILY_WORLD -> UpsellGroupType.INSURANCE_FAMILY_WORLD
        UpsellGroupTypeResource.BAGGAGE_SKI -> UpsellGroupType.BAGGAGE_SKI
        UpsellGroupTypeResource.FACULTATIVE_TRIPS -> UpsellGroupType.FACULTATIVE_TRIPS
        UpsellGroupTypeResource.TRANSFER -> UpsellGroupType.TRANSFER
        UpsellGroupTypeResource.DIGITAL_CARE -> UpsellGroupType.DIGITAL_CARE
        UpsellGroupTypeResource.ORDER_OPTION -> UpsellGroupType.ORDER_OPTION
    }
