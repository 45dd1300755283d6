/*
 * Builds a Room from a RoomResource: missing strings and lists become empty, maxGuests goes
 * through orZero, boarding offers are mapped one by one, and a missing gallery stays null.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.RoomResource
import pl.valraren.library.repositories.domain.model.offers.Room

fun RoomResource.toDomain(): Room =
    Room(
        area = area.orEmpty(),
        code = code.orEmpty(),
        maxGuests = maxGuests.orZero(),
        name = name.orEmpty(),
        roomBoardingOffers = roomBoardingOffers?.map { it.toDomain() }.orEmpty(),
        roomGallery = roomGallery?.toDomain(),
        specification = specification ?: emptyList(),
    )
