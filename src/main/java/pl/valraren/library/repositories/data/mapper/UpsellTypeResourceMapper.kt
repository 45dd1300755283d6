/*
 * Maps the resource upsell type to the domain enum constant with the same name. The result is
 * nullable because ORDER_OPTION has no domain counterpart.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.upsell.UpsellTypeResource
import pl.valraren.library.repositories.domain.model.upsell.UpsellType

fun UpsellTypeResource.toDomain(): UpsellType? =
    when (this) {
        UpsellTypeResource.INSURANCE -> UpsellType.INSURANCE
        UpsellTypeResource.ALL_INCLUSIVE_INSURANCE -> UpsellType.ALL_INCLUSIVE_INSURANCE
        UpsellTypeResource.FLIGHT_CLASS -> UpsellType.FLIGHT_CLASS
        UpsellTypeResource.PLANE_SEATS_RESERVATION -> UpsellType.PLANE_SEATS_RESERVATION
        UpsellTypeResource.FACULTATIVE_TRIPS -> UpsellType.FACULTATIVE_TRIPS
        UpsellTypeResource.BAGGAGE -> UpsellType.BAGGAGE
        UpsellTypeResource.BAGGAGE_SKI -> UpsellType.BAGGAGE_SKI
        UpsellTypeResource.PRICE_GUARANTEE -> UpsellType.PRICE_GUARANTEE
        UpsellTypeResource.FLEXIBLE_GUARANTEE -> UpsellType.FLEXIBLE_GUARANTEE
        UpsellTypeResource.GTZW -> UpsellType.GTZW
        UpsellTypeResource.FIRST_MINUTE -> UpsellType.FIRST_MINUTE
        UpsellTypeResource.TRANSFER -> UpsellType.TRANSFER
        UpsellTypeResource.DIGITAL_CARE -> UpsellType.DIGITAL_CARE
        UpsellTypeResource.ORDER_OPTION -> null
    }
