package pl.valraren.library.repositories.data.mapper.globalsearch

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.mapper.date.toIsoString
import pl.valraren.library.repositories.data.model.date.LegacyLocalDate
import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse
import pl.valraren.library.repositories.data.model.search.globalsearch.GlobalSearchFilterOccupanciesResponse
import pl.valraren.library.repositories.data.model.search.globalsearch.GlobalSearchFilterOptionResponse
import pl.valraren.library.repositories.data.model.search.globalsearch.GlobalSearchFilterResponse
import pl.valraren.library.repositories.data.model.search.globalsearch.GlobalSearchFilterTypeResponse
import pl.valraren.library.repositories.data.model.search.globalsearch.GlobalSearchResponse
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch
import pl.valraren.library.repositories.domain.model.search.globalsearch.airport.Airport
import pl.valraren.library.repositories.domain.model.search.globalsearch.airport.AirportFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.calendar.CalendarDate
import pl.valraren.library.repositories.domain.model.search.globalsearch.calendar.CalendarFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.duration.DurationFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.duration.DurationRange
import pl.valraren.library.repositories.domain.model.search.globalsearch.participants.ParticipantsFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.participants.ParticipantsFilterOccupancy
import pl.valraren.library.repositories.domain.model.search.globalsearch.region.Region
import pl.valraren.library.repositories.domain.model.search.globalsearch.region.RegionFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.type.Type
import pl.valraren.library.repositories.domain.model.search.globalsearch.type.TypeFilter

/**
 * Stands in for any count or bound missing from the response. Readers of the domain model must
 * treat -1 as absent, not as a real number.
 */
private const val COUNT_NO_VALUE = -1
/**
 * Separates the two halves of a duration option value, as in "7-14".
 */
private const val DURATION_VALUE_SPLIT_OPERATOR = "-"

/**
 * Each find* helper returns the first filter of its type, or null if there is none. Any later
 * filter of the same type is ignored.
 */
internal fun List<GlobalSearchFilterResponse>.findAirportFilter() =
    firstOrNull { it.filterType == GlobalSearchFilterTypeResponse.AIRPORT }

internal fun List<GlobalSearchFilterResponse>.findCalendarFilter() =
    firstOrNull { it.filterType == GlobalSearchFilterTypeResponse.CALENDAR }

internal fun List<GlobalSearchFilterResponse>.findDurationFilter() =
    firstOrNull { it.filterType == GlobalSearchFilterTypeResponse.DURATION }

internal fun List<GlobalSearchFilterResponse>.findRegionFilter() =
    firstOrNull { it.filterType == GlobalSearchFilterTypeResponse.REGION }

internal fun List<GlobalSearchFilterResponse>.findTypeFilter() =
    firstOrNull { it.filterType == GlobalSearchFilterTypeResponse.TYPE }
        ?: error("No type found.")

/**
 * Only a positive selected count wins. A missing count (-1) or a count of 0 falls back to the
 * default, which may itself be -1 when the response had none.
 */
private fun ParticipantsFilter.getAdultsCount(): Int =
    if (adultsSelectedValue > 0) {
        adultsSelectedValue
    } else {
        adultsDefaultValue
    }

/**
 * Collects selected leaf regions, depth first and in option order. A region that has children is
 * never added itself, even when selected; only its subtree is searched. For example, selected
 * parent A with a selected leaf B and an unselected leaf C yields [B]. An unselected leaf recurses
 * into its empty list and adds nothing.
 */
private fun getSelectedRegions(regions: List<Region>): List<Region> {
    return regions.fold(mutableListOf<Region>()) { acc, region ->
        if (region.regions.isEmpty() && region.selected) {
            acc.add(region)
        } else {
            acc.addAll(getSelectedRegions(region.regions))
        }

        acc
    }
}

/**
 * Missing text fields become empty strings and missing options become an empty airport list.
 */
internal fun GlobalSearchFilterResponse.mapToAirportFilter() = AirportFilter(
    label = label.orEmpty(),
    placeholder = placeholder.orEmpty(),
    airports = options?.mapToAirports().orEmpty(),
)

internal fun List<GlobalSearchFilterOptionResponse>.mapToAirports() = map { option ->
    Airport(
        label = option.label.orEmpty(),
        code = option.code.orEmpty(),
        enabled = option.enabled,
        selected = option.selected,
        latitude = option.latitude.orEmpty(),
        longitude = option.longitude.orEmpty(),
    )
}

/**
 * Options with a null or blank value are dropped. Each other value is converted through
 * LegacyLocalDate to an ISO string, and an empty string is used when that conversion gives null.
 */
internal fun List<GlobalSearchFilterOptionResponse>.mapToCalendarDates() =
    mapNotNull { globalSearchFilterOptionResponse ->
        globalSearchFilterOptionResponse.value?.takeIf { it.isNotBlank() }
            ?.let { value ->
                CalendarDate(
                    localDateIso = LegacyLocalDate(value).toIsoString().orEmpty(),
                    enabled = globalSearchFilterOptionResponse.enabled
                )
            }
    }

/**
 * The selected and bound dates stay null when the response lacks them, unlike the labels, which
 * default to empty.
 */
internal fun GlobalSearchFilterResponse.mapToCalendarFilter() = CalendarFilter(
    label = label.orEmpty(),
    placeholder = placeholder.orEmpty(),
    dates = options?.mapToCalendarDates().orEmpty(),
    selectedFrom = selectedFrom?.toIsoString(),
    selectedTo = selectedTo?.toIsoString(),
    maxDate = maxValue?.toIsoString(),
    minDate = minValue?.toIsoString(),
)

/**
 * Maps each single-value duration to whether it is selected. Only values with equal halves count,
 * so "10-10" gives key 10, while "7-14" and unparseable values are skipped. Disabled options are
 * skipped too. If two enabled options share a value, the later one's selected flag overwrites the
 * earlier. The map keeps insertion order, so option order is preserved.
 */
internal fun List<GlobalSearchFilterOptionResponse>.mapToCustomValues() =
    fold(mutableMapOf<Int, Boolean>()) { durationsAcc, option ->
        option.value?.splitDurationValues()
            ?.takeIf { it.first == it.second }
            ?.let { durations ->
                if (option.enabled) {
                    durationsAcc[durations.first] = option.selected
                }
            }
        durationsAcc
    }

/**
 * The custom-value map is rebuilt for each of four fields from the same options. Take options
 * "7-7" unselected, "10-10" selected and "7-14". This gives customValueSelected true, customValue
 * 10 (the first selected key), customMinValue 7 and customMaxValue 10. The 7-14 range goes to
 * durationRanges. With no single values, all three numbers are -1.
 */
internal fun GlobalSearchFilterResponse.mapToDurationFilter() = DurationFilter(
    label = label.orEmpty(),
    placeholder = placeholder.orEmpty(),
    durationRanges = options?.mapToDurationRanges().orEmpty(),
    customValueSelected = options?.mapToCustomValues()?.values?.any { it }.orFalse(),
    customValue = options?.mapToCustomValues()
        ?.firstNotNullOfOrNull { durations ->
            if (durations.value) {
                durations.key
            } else {
                null
            }
        } ?: COUNT_NO_VALUE,
    customMinValue = options?.mapToCustomValues()?.keys?.minOrNull() ?: COUNT_NO_VALUE,
    customMaxValue = options?.mapToCustomValues()?.keys?.maxOrNull() ?: COUNT_NO_VALUE,
)

/**
 * Complements mapToCustomValues by keeping only enabled options whose halves differ. The halves
 * are stored as given, without reordering.
 */
internal fun List<GlobalSearchFilterOptionResponse>.mapToDurationRanges() =
    mapNotNull { globalSearchFilterOptionResponse ->
        globalSearchFilterOptionResponse.value
            ?.splitDurationValues()
            ?.takeIf { it.first != it.second }
            ?.let { durations ->
                if (globalSearchFilterOptionResponse.enabled) {
                    DurationRange(
                        minValue = durations.first,
                        maxValue = durations.second,
                        label = globalSearchFilterOptionResponse.label.orEmpty(),
                        selected = globalSearchFilterOptionResponse.selected,
                    )
                } else {
                    null
                }
            }
    }

/**
 * The participant total adds the adults to the number of child birth dates, so 2 adults and 1
 * child give 3.
 */
private fun ParticipantsFilterOccupancy.mapToOccupancies() = Occupancy(
    adultsCount = adultsCount,
    childrenBirthDates = childrenBirthDatesIso,
    participantsCount = adultsCount + childrenBirthDatesIso.size,
)

/**
 * Returns null only when all three participant filters are absent. If any one is present, the
 * fields of the missing ones are filled with -1, empty labels or an empty occupancy list.
 */
internal fun List<GlobalSearchFilterResponse>.mapToParticipantsFilter(): ParticipantsFilter? {
    val adultsResponse = firstOrNull { it.filterType == GlobalSearchFilterTypeResponse.ADULTS }
    val childrenResponse = firstOrNull { it.filterType == GlobalSearchFilterTypeResponse.CHILDREN }
    val occupancyResponse = firstOrNull { it.filterType == GlobalSearchFilterTypeResponse.OCCUPANCY }

    return if (
        adultsResponse != null ||
        childrenResponse != null ||
        occupancyResponse != null
    ) {
        // Default values are read only when the response holds them as a Double, so 2.0 becomes 2.
        // A value of any other runtime type, such as an Int, yields -1.
        ParticipantsFilter(
            adultsMaxValue = adultsResponse?.maxCount ?: COUNT_NO_VALUE,
            adultsMinValue = adultsResponse?.minCount ?: COUNT_NO_VALUE,
            adultsDefaultValue = (adultsResponse?.defaultValue as? Double)?.toInt() ?: COUNT_NO_VALUE,
            adultsSelectedValue = adultsResponse?.selectedCount ?: COUNT_NO_VALUE,
            adultsLabel = adultsResponse?.label.orEmpty(),
            childrenMaxValue = childrenResponse?.maxCount ?: COUNT_NO_VALUE,
            childrenMinValue = childrenResponse?.minCount ?: COUNT_NO_VALUE,
            childrenDefaultValue = (childrenResponse?.defaultValue as? Double)?.toInt() ?: COUNT_NO_VALUE,
            childrenSelectedValue = childrenResponse?.selectedCount ?: COUNT_NO_VALUE,
            childrenLabel = childrenResponse?.label.orEmpty(),
            maxPersons = occupancyResponse?.maxPersons ?: COUNT_NO_VALUE,
            maxChildrenPerAdultInRoom = occupancyResponse?.maxChildrenPerAdult ?: COUNT_NO_VALUE,
            occupancyLabel = occupancyResponse?.label.orEmpty(),
            occupancies = occupancyResponse?.occupancies?.map { it.toDomain() }.orEmpty(),
        )
    } else {
        null
    }
}

internal fun GlobalSearchFilterResponse.mapToRegionFilter() = RegionFilter(
    label = label.orEmpty(),
    placeholder = placeholder.orEmpty(),
    regions = options?.mapToRegions().orEmpty(),
)

/**
 * Recurses through nested options, so the region tree keeps its full shape. getSelectedRegions
 * later relies on this shape to find the selected leaves.
 */
internal fun List<GlobalSearchFilterOptionResponse>.mapToRegions(): List<Region> = map { option ->
    Region(
        assignedTags = option.assignedTags.orEmpty(),
        code = option.code.orEmpty(),
        label = option.label.orEmpty(),
        enabled = option.enabled,
        selected = option.selected,
        regions = option.options?.mapToRegions().orEmpty(),
    )
}

/**
 * Only selected items are copied into the state. Fields with no source in GlobalSearch, such as
 * urls, codes and titles, are set to empty, false or null.
 */
internal fun GlobalSearch.mapToSearchState(): SearchState {
    val type = typeFilter.types.firstOrNull { it.selected }
    // When no type is selected, or the type filter has no types, the trip type defaults to
    // BY_PLANE.
    val tripType = type?.filterType ?: TripType.BY_PLANE
    // The duration comes from the first selected range only, so a selected custom value does not
    // affect durationFrom or durationTo, which default to 0. Child birth dates are flattened
    // across all occupancies in order. Destination codes come only from selected leaf regions.
    return SearchState(
        adultsCount = participantsFilter?.getAdultsCount().orZero(),
        childrenBirthDates = participantsFilter?.occupancies
            ?.flatMap { occupancy -> occupancy.childrenBirthDatesIso }
            ?: listOf(),
        durationFrom = durationFilter?.durationRanges?.firstOrNull { it.selected }?.minValue ?: 0,
        durationTo = durationFilter?.durationRanges?.firstOrNull { it.selected }?.maxValue ?: 0,
        endDate = calendarFilter?.selectedTo.orEmpty(),
        imageUrl = "",
        multiroomEnabled = type?.multiroom ?: false,
        occupancies = participantsFilter?.occupancies?.map { occupancy ->
            occupancy.mapToOccupancies()
        }.orEmpty(),
        promotedOffersEndpointEnabled = false,
        searchCriteriaCode = "",
        searchCriteriaName = "",
        seasonStartDate = null,
        selectedAirports = airportFilter?.airports?.filter { it.selected }?.map { it.code }.orEmpty(),
        selectedDestinationsCodes = regionFilter?.regions?.let { getSelectedRegions(it) }?.map { it.code }.orEmpty(),
        selectedFilterValues = mapOf(),
        sortCode = "",
        startDate = calendarFilter?.selectedFrom.orEmpty(),
        title = "",
        tripType = tripType,
        webViewUrl = "",
    )
}

/**
 * The filter-level multiroom flag is copied onto every type. A null or unknown option code makes
 * the whole mapping throw.
 */
internal fun GlobalSearchFilterResponse.mapToTypeFilter() = TypeFilter(
    label = label.orEmpty(),
    placeholder = placeholder.orEmpty(),
    types = options?.map { option ->
        Type(
            label = option.label.orEmpty(),
            filterType = option.code.mapTypeCodeToFilterType(),
            selected = option.selected,
            multiroom = multiroom.orFalse(),
        )
    }.orEmpty(),
)

/**
 * Accepts only the four known codes. A null or any other string throws IllegalStateException
 * naming the bad value.
 */
@Suppress("LongMethod")
fun String?.mapTypeCodeToFilterType(): TripType {
    val result = when (this) {
        "WS" -> TripType.BY_PLANE
        "DW" -> TripType.BY_CAR
        "NR" -> TripType.SKI
        "CZ" -> TripType.CHARTER
        else -> error("Incorrect type code $this")
    }

    return result
}

/**
 * "7-14" gives (7, 14), and "1-2-3" gives (1, 2) because extra parts are ignored. "10" has no
 * second part, and "7 - 14" fails toInt on its spaces; both return null instead of throwing, so
 * callers simply skip such options.
 */
internal fun String.splitDurationValues(): Pair<Int, Int>? {
    val duration = split(DURATION_VALUE_SPLIT_OPERATOR)

    return try {
        duration[0].toInt() to duration[1].toInt()
    } catch (e: NumberFormatException) {
        null
    } catch (e: IndexOutOfBoundsException) {
        null
    }
}

/**
 * Only the type filter is required. Every other filter becomes null when its entry is absent, and
 * participants follow the null rule of mapToParticipantsFilter.
 */
fun GlobalSearchResponse.toDomain() = GlobalSearch(
    typeFilter = filters.findTypeFilter().mapToTypeFilter(),
    airportFilter = filters.findAirportFilter()?.mapToAirportFilter(),
    regionFilter = filters.findRegionFilter()?.mapToRegionFilter(),
    durationFilter = filters.findDurationFilter()?.mapToDurationFilter(),
    calendarFilter = filters.findCalendarFilter()?.mapToCalendarFilter(),
    participantsFilter = filters.mapToParticipantsFilter()
)

/**
 * This is the reverse of mapTypeCodeToFilterType. The when is exhaustive, so a new TripType
 * constant will not compile until it is mapped here.
 */
fun TripType.toRequest() =
    when (this) {
        TripType.BY_PLANE -> TripTypeRequestResponse.WS
        TripType.BY_CAR -> TripTypeRequestResponse.DW
        TripType.SKI -> TripTypeRequestResponse.NR
        TripType.CHARTER -> TripTypeRequestResponse.CZ
    }

/**
 * A null birth-date list becomes empty. Each date is converted through LegacyLocalDate, and an
 * empty string is used when that yields null.
 */
private fun GlobalSearchFilterOccupanciesResponse.toDomain() = ParticipantsFilterOccupancy(
    adultsCount = adultsCount,
    childrenBirthDatesIso = childrenBirthDates?.map { LegacyLocalDate(it).toIsoString().orEmpty() }.orEmpty(),
)
