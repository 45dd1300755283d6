/*
 * Maps the trip type chosen in a search onto the matching offer type sent in the request, one case
 * per value.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.library.repositories.data.model.offers.OfferTypeRequest
import pl.valraren.library.repositories.domain.model.search.TripType

internal fun TripType.toOfferType() = when (this) {
    TripType.BY_PLANE -> OfferTypeRequest.BY_PLANE
    TripType.BY_CAR -> OfferTypeRequest.BY_CAR
    TripType.SKI -> OfferTypeRequest.SKI
    TripType.CHARTER -> OfferTypeRequest.CHARTER
}
