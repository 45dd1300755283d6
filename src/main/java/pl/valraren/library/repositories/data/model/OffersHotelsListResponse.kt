/*
 * Carries one page of hotel offers with its links and paging metadata.
 */
package pl.valraren.library.repositories.data.model

/**
 * The hotel count and tooltip default to null when not supplied.
 */
data class OffersHotelsListResponse(
    val links: List<LinkResource>,
    val metadata: PageMetadataResponse,
    val offers: List<OffersHotelResponse>,
    val hotelsLeft: Int? = null,
    val hotelReservationsStatsTooltip: String? = null
)
