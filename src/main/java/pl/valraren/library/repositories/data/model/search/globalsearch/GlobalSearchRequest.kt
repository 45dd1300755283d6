/*
 * Holds the criteria of a global search as one immutable value. Every field is nullable and
 * defaults to null, so a caller sets only what it knows.
 */
package pl.valraren.library.repositories.data.model.search.globalsearch

import pl.valraren.library.repositories.data.model.date.LegacyLocalDate
import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse
import pl.valraren.library.repositories.data.model.search.searchcriteria.OccupancyLegacyDateRequestResponse

/**
 * The lists of child birth dates, occupancies, airports and destination codes may hold null
 * elements, while the lists inside selectedFilterValues may not. seasonStartDate is a plain
 * String, not a LegacyLocalDate.
 */
data class GlobalSearchRequest(
    val adultsCount: Int? = null,
    val childrenBirthDates: List<LegacyLocalDate?>? = null,
    val durationFrom: Int? = null,
    val durationTo: Int? = null,
    val endDate: LegacyLocalDate? = null,
    val imageUrl: String? = null,
    val multiroomEnabled: Boolean? = null,
    val occupancies: List<OccupancyLegacyDateRequestResponse?>? = null,
    val promotedOffersEndpointEnabled: Boolean? = null,
    val searchCriteriaCode: String? = null,
    val filterTypeLabel: String? = null,
    val seasonStartDate: String? = null,
    val selectedAirports: List<String?>? = null,
    val selectedDestinationsCodes: List<String?>? = null,
    val selectedFilterValues: Map<String, List<String>>? = null,
    val sortCode: String? = null,
    val startDate: LegacyLocalDate? = null,
    val title: String? = null,
    val tripType: TripTypeRequestResponse? = null,
    val webViewUrl: String? = null
)
