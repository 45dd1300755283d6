/*
 * Holds one page of hotel offers with its links and page metadata; hotelsLeft and the tooltip
 * default to null when absent.
 */
package pl.valraren.library.repositories.domain.model.offers

import pl.valraren.library.repositories.domain.model.Link
import pl.valraren.library.repositories.domain.model.PageMetadata

data class OffersHotelsListModel(
    val links: List<Link>,
    val metadata: PageMetadata,
    val offers: List<OffersHotelModel>,
    val hotelsLeft: Int? = null,
    val hotelReservationsStatsTooltip: String? = null
)
