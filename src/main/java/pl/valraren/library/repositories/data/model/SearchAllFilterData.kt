/*
 * Gathers search filter options, such as travellers, dates, airports, durations, tags and sort
 * fields, into one immutable value.
 */
package pl.valraren.library.repositories.data.model

/**
 * Lists defaulting to emptyList() need no null checks, but the nullable lists default to null, so
 * callers must handle both.
 */
data class SearchAllFilterData(
    val adultFilter: SearchAdultData? = null,
    val childrenFilter: SearchChildrenData? = null,
    val countries: List<SearchCountryData> = emptyList(),
    val dateFilter: List<SearchDateData>? = null,
    val departureAirportFilter: List<SearchAirportData>? = null,
    val filters: List<FilterData>? = null,
    val lastSeasonEndDate: String? = null,
    val sameAirportGroupInfo: String? = null,
    val sortOptions: List<SearchSortFieldData> = emptyList(),
    val durationFilter: List<SearchDurationData> = emptyList(),
    val filterTags: List<FilterTag> = emptyList(),
    val multiroomEnabled: Boolean? = null
)
