/*
 * Travel hub state of a reservation; every field is nullable, so any of them may be missing.
 */
package pl.valraren.library.repositories.domain.model.reservation

import pl.valraren.library.repositories.domain.model.Link

data class TravelHubData(
    val available: Boolean?,
    val links: List<Link>?,
    val transferToAirportMessage: String?,
    val transferToHotelCompleted: Boolean?,
    val transferToHotelMessage: String?
)
