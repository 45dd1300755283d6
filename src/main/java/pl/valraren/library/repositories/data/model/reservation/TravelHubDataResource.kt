/*
 * Holds a reservation's travel hub state: availability, links, and airport and hotel transfer
 * messages, all nullable.
 */
package pl.valraren.library.repositories.data.model.reservation

import pl.valraren.library.repositories.data.model.LinkResource

data class TravelHubDataResource(
    val available: Boolean?,
    val links: List<LinkResource>?,
    val transferToAirportMessage: String?,
    val transferToHotelCompleted: Boolean?,
    val transferToHotelMessage: String?,
)
