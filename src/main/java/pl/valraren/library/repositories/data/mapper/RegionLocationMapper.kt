/*
 * Converts a RegionLocationResponse into a domain RegionLocation, copying latitude and longitude
 * without change.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.RegionLocationResponse
import pl.valraren.library.repositories.domain.model.offers.RegionLocation

internal fun RegionLocationResponse.toDomain() = RegionLocation(
    latitude = latitude,
    longitude = longitude,
)
