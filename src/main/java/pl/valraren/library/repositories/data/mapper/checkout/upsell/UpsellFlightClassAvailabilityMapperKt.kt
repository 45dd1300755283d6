/*
 * Maps each flight class availability response to a domain entry, one to one and in order, with no
 * filtering.
 */
package pl.valraren.library.repositories.data.mapper.checkout.upsell

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.library.repositories.data.model.checkout.upsell.CheckoutFlightClassAvailabilityResponse
import pl.valraren.library.repositories.domain.model.checkout.upsell.UpsellFlightClassAvailability

fun List<CheckoutFlightClassAvailabilityResponse>.toDomain(): List<UpsellFlightClassAvailability> =
    map {
        // A missing availability flag counts as unavailable, and a missing code or name becomes an
        // empty string.
        UpsellFlightClassAvailability(
            code = it.travelClassTypeCode.orEmpty(),
            name = it.travelClassTypeName.orEmpty(),
            available = it.available.orFalse()
        )
    }
