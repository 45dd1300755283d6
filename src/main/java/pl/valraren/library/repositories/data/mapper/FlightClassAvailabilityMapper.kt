/*
 * Copies the flight class availability flag, type code and type name into the domain model
 * unchanged.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.FlightClassAvailabilityResource
import pl.valraren.library.repositories.domain.model.offers.FlightClassAvailability

fun FlightClassAvailabilityResource.toDomain(): FlightClassAvailability =
    FlightClassAvailability(
        available = this.available,
        travelClassTypeCode = this.travelClassTypeCode,
        travelClassTypeName = this.travelClassTypeName,
    )
