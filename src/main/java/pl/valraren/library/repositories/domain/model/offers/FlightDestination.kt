/*
 * Destination airport by code and name, with date and time kept as plain strings.
 */
package pl.valraren.library.repositories.domain.model.offers

data class FlightDestination(
    val airportCode: String,
    val airportName: String,
    val date: String,
    val time: String
)
