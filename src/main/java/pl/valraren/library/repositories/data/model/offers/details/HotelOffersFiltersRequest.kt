/*
 * Holds the inputs for a hotel offer filters request: a required hotel code, an optional offer
 * code, and the guests' occupancy data.
 */
package pl.valraren.library.repositories.data.model.offers.details

import pl.valraren.library.repositories.data.model.offers.OffersOccupancyRequest

data class HotelOffersFiltersRequest(
    val offerCode: String?,
    val initial: Boolean,
    val hotelCode: String,
    val adultsCount: Int,
    val childrenBirthdays: List<String>,
    val occupancies: List<OffersOccupancyRequest>
)
