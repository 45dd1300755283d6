/*
 * Holds a full set of search parameters as one immutable value. A changed search is built with the
 * generated copy, and two states are equal only when every field matches.
 */
package pl.valraren.library.repositories.domain.model.search

import kotlinx.datetime.Instant

/**
 * Only seasonStartDate is a typed, nullable Instant. The start and end dates and children's birth
 * dates stay plain strings with no parsing or checks here. selectedFilterValues maps each key to
 * its chosen values.
 */
data class SearchState(
    val adultsCount: Int,
    val childrenBirthDates: List<String>,
    val durationFrom: Int,
    val durationTo: Int,
    val endDate: String,
    val imageUrl: String,
    val multiroomEnabled: Boolean,
    val occupancies: List<Occupancy>,
    val promotedOffersEndpointEnabled: Boolean,
    val searchCriteriaCode: String,
    val searchCriteriaName: String,
    val seasonStartDate: Instant?,
    val selectedAirports: List<String>,
    val selectedDestinationsCodes: List<String>,
    val selectedFilterValues: Map<String, List<String>>,
    val sortCode: String,
    val startDate: String,
    val title: String,
    val tripType: TripType,
    val webViewUrl: String
)
