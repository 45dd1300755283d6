/*
 * Maps a RoomOfferResource to a RoomOffer, replacing missing boarding and offerCode text with
 * empty strings and passing the prices, roomsLeft and selected through the orZero and orFalse
 * extensions.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.RoomOfferResource
import pl.valraren.library.repositories.domain.model.offers.RoomOffer

internal fun RoomOfferResource.toDomain() = RoomOffer(
    boarding = boarding.orEmpty(),
    discountFullPrice = discountFullPrice.orZero(),
    fullPrice = fullPrice.orZero(),
    offerCode = offerCode.orEmpty(),
    roomsLeft = roomsLeft.orZero(),
    selected = selected.orFalse(),
)
