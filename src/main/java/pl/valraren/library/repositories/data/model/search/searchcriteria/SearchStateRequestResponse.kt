/*
 * Holds one search state as plain immutable values: traveller counts and child birth dates, room
 * occupancies, date range and stay duration bounds, selected airports, destinations and filter
 * values, a sort code, and display data such as title, image and URLs.
 */
package pl.valraren.library.repositories.data.model.search.searchcriteria

import pl.valraren.library.repositories.data.model.date.LegacyLocalDate
import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse

/**
 * Every property is nullable and defaults to null, so callers can set only known values by name.
 * Being a data class, it compares by value and offers copy for edits.
 */
data class SearchStateRequestResponse(
    val adultsCount: Int? = null,
    val childrenBirthDates: List<LegacyLocalDate>? = null,
    val durationFrom: Int? = null,
    val durationTo: Int? = null,
    val endDate: LegacyLocalDate? = null,
    val imageUrl: String? = null,
    val multiroomEnabled: Boolean? = null,
    val occupancies: List<OccupancyLegacyDateRequestResponse>? = null,
    val promotedOffersEndpointEnabled: Boolean? = null,
    val searchCriteriaCode: String? = null,
    val searchCriteriaName: String? = null,
    val seasonStartDate: String? = null,
    val selectedAirports: List<String>? = null,
    val selectedDestinationsCodes: List<String>? = null,
    val selectedFilterValues: Map<String, List<String>>? = null,
    val sortCode: String? = null,
    val startDate: LegacyLocalDate? = null,
    val title: String? = null,
    val tripType: TripTypeRequestResponse? = null,
    val webViewUrl: String? = null,
)
