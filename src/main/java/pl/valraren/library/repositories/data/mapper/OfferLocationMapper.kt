/*
 * Builds a domain OfferLocation from a resource, turning a missing label into an empty string and
 * passing both coordinates through orZero.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.OfferLocationResource
import pl.valraren.library.repositories.domain.model.offers.OfferLocation

fun OfferLocationResource.toDomain(): OfferLocation = OfferLocation(
    label = label.orEmpty(),
    latitude = latitude.orZero(),
    longitude = longitude.orZero(),
)
