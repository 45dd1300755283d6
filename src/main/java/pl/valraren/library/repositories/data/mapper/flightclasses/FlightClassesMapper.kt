/*
 * Converts a flight-classes response into a list of domain FlightClass values. The public mapper
 * walks the docs in order, a private helper maps each doc, and a second helper translates the
 * class type between the two enums constant by constant.
 */
package pl.valraren.library.repositories.data.mapper.flightclasses

import pl.valraren.library.repositories.data.model.flightclasses.FlightClassesResponse
import pl.valraren.library.repositories.domain.model.flightclasses.FlightClass

fun FlightClassesResponse.toDomain(): List<FlightClass> {
    return this.docs.map { it.toDomain() }
}

private fun FlightClassesResponse.DocResponse.toDomain(): FlightClass {
    // A null name or description becomes an empty string, while type is read with no null check.
    return FlightClass(
        this.name.orEmpty(),
        this.description.orEmpty(),
        this.type.toDomain()
    )
}

private fun FlightClassesResponse.ClassType.toDomain(): FlightClass.ClassType {
    // Each of the eight response constants maps to the domain constant of the same name.
    when (this) {
        FlightClassesResponse.ClassType.ECONOMY -> return FlightClass.ClassType.ECONOMY
        FlightClassesResponse.ClassType.BUSINESS -> return FlightClass.ClassType.BUSINESS
        FlightClassesResponse.ClassType.PREMIUM -> return FlightClass.ClassType.PREMIUM
        FlightClassesResponse.ClassType.TAKEN -> return FlightClass.ClassType.TAKEN
        FlightClassesResponse.ClassType.NOT_AVAILABLE -> return FlightClass.ClassType.NOT_AVAILABLE
        FlightClassesResponse.ClassType.SELECTED -> return FlightClass.ClassType.SELECTED
        FlightClassesResponse.ClassType.COMFORT -> return FlightClass.ClassType.COMFORT
        FlightClassesResponse.ClassType.PREMIUM_COMFORT -> return FlightClass.ClassType.PREMIUM_COMFORT
    }
}
