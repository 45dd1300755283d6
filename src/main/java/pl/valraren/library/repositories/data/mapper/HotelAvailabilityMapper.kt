/*
 * Copies the hotel availability title and description into the domain model unchanged, with no
 * defaults.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.HotelAvailabilityResource
import pl.valraren.library.repositories.domain.model.offers.HotelAvailabilityModel

fun HotelAvailabilityResource.toDomain(): HotelAvailabilityModel = HotelAvailabilityModel(
    availabilityDescription = this.availabilityDescription,
    availabilityTitle = this.availabilityTitle,
)
