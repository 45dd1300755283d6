/*
 * Declares one suspend call that returns the list of FlightClass.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.flightclasses.FlightClass

interface FlightClassesRepository {

    suspend fun getFlightClasses(): List<FlightClass>
}
