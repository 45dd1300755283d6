/*
 * Converts a nearby-place resource into a domain place, replacing missing text fields with empty
 * strings and passing the coordinates through orZero.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.NearbyPlaceResource
import pl.valraren.library.repositories.domain.model.offers.NearbyPlace

fun NearbyPlaceResource.toDomain(): NearbyPlace =
    NearbyPlace(
        color = color.orEmpty(),
        distance = distance.orEmpty(),
        latitude = latitude.orZero(),
        longitude = longitude.orZero(),
        name = name.orEmpty(),
        type = type.orEmpty()
    )
