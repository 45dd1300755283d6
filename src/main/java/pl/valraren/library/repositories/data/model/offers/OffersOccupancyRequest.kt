/*
 * Describes an occupancy with a required adult count and children's birth dates, plus optional
 * board, room and person references.
 */
package pl.valraren.library.repositories.data.model.offers

import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

/**
 * Children are given only by birth dates, so their count is the list size.
 */
data class OffersOccupancyRequest(
    val adultsCount: Int,
    val boardCode: String? = null,
    val childrenBirthDates: List<LegacyLocalDate>,
    val personRefs: List<String>? = null,
    val roomCode: String? = null,
    val roomName: String? = null,
)
