/*
 * Collects hotel search parameters: departure airport, travellers, optional start and end dates,
 * stay duration bounds, hotel code, occupancies, trip type and the chosen sort order.
 */
package pl.valraren.library.repositories.domain.model.offers.details

import kotlinx.datetime.LocalDate
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.TripType

data class HotelSearchState(
    val airportCode: String?,
    val airportName: String?,
    val adultsCount: Int,
    val childrenBirthDates: List<String>,
    val durationFrom: Int,
    val durationTo: Int,
    val endDate: LocalDate?,
    val hotelCode: String,
    val occupancies: List<Occupancy>,
    val startDate: LocalDate?,
    val sortType: SortType,
    val tripType: TripType
) {
    /**
     * Two orders exist: lowest price first, or earliest start date first.
     */
    enum class SortType() {
        PRICE_ASCENDING, START_DATE_ASCENDING;
    }
}
