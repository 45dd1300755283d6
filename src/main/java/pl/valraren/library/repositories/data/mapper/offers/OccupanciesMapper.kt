/*
 * Maps a domain Occupancy to its request form, keeping the adult count and converting children's
 * birth dates.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.library.repositories.data.mapper.date.toLegacyLocalDate
import pl.valraren.library.repositories.data.model.offers.OffersOccupancyRequest
import pl.valraren.library.repositories.domain.model.search.Occupancy

internal fun Occupancy.toRequest(): OffersOccupancyRequest =
    OffersOccupancyRequest(
        adultsCount = adultsCount,
        childrenBirthDates = childrenBirthDates.mapNotNull { it.toLegacyLocalDate() }
    )
