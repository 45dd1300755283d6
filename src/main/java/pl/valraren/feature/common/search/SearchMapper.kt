/*
 * SearchMapper turns a GlobalSearch domain model into the SearchUiModel for the search section.
 * That model has one tab per trip type and up to five summary items: airport, destination, stay
 * length, date and participants. Each item is left out when its filter is null. An item's label
 * comes from the filter's selection and falls back to the filter's placeholder, and counts are
 * worded through plural resources from StringResourceResolver. loadingSearchUiModel builds a
 * matching skeleton with empty labels for the loading state. The other public methods convert
 * between tab types, TripType, navigation occupancy args and the offer-count button text, and the
 * top-level getTripType extension supplies the trip type behind the date subheading.
 */
package pl.valraren.feature.common.search

import javax.inject.Inject
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.parseToLocalDate
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.model.search.globalsearch.GlobalSearch
import pl.valraren.library.repositories.domain.model.search.globalsearch.airport.AirportFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.calendar.CalendarFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.duration.DurationFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.participants.ParticipantsFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.region.Region
import pl.valraren.library.repositories.domain.model.search.globalsearch.region.RegionFilter
import pl.valraren.library.repositories.domain.model.search.globalsearch.type.Type
import pl.valraren.navigation.result.arg.OccupancyArg

internal class SearchMapper @Inject constructor(
    private val stringResolver: StringResourceResolver,
    private val dateTimeFormatter: DateTimeFormatter,
) {

    /**
     * Parses the ISO date, takes midnight of that day in UTC and formats it as LongDayMonth; a
     * string that does not parse yields null instead of a label.
     */
    private fun formatToLongDayMonth(isoDate: String): String? {
        return isoDate
            .parseToLocalDate()
            ?.atStartOfDayIn(TimeZone.UTC)
            ?.let { dateTimeFormatter.format(it, Format.LongDayMonth) }
    }

    /**
     * Recursively flattens the region tree into its selected leaves. A region that has children is
     * never added itself, even when selected; only its selected descendants are. For example, a
     * selected parent with children A (selected) and B (unselected) yields [A]. An unselected leaf
     * recurses into an empty list and adds nothing.
     */
    private fun getSelectedRegions(
        regions: List<Region>,
    ): List<Region> {
        return buildList {
            for (region in regions) {
                if (region.regions.isEmpty() && region.selected) {
                    add(region)
                } else addAll(getSelectedRegions(region.regions))
            }
        }
    }

    /**
     * Skeleton items in the same order and with the same selected flags as mapToSearchUiItems, so
     * the loading layout lines up with the loaded one.
     */
    private fun loadingSearchItems(): List<SearchItemUiModel> {
        return listOf(
            SearchItemUiModel(
                label = "",
                subheading = "",
                type = SearchItemUiModel.Type.Airport,
                selected = true,
            ),
            SearchItemUiModel(
                label = "",
                subheading = "",
                type = SearchItemUiModel.Type.Destination,
                selected = true,
            ),
            SearchItemUiModel(
                label = "",
                subheading = "",
                type = SearchItemUiModel.Type.StayLength,
                selected = false,
            ),
            SearchItemUiModel(
                label = "",
                subheading = "",
                type = SearchItemUiModel.Type.Date,
                selected = false,
            ),
            SearchItemUiModel(
                label = "",
                subheading = "",
                type = SearchItemUiModel.Type.NumberOfParticipants,
                selected = true,
            ),
        )
    }

    private fun mapAirport(airportFilter: AirportFilter?): SearchItemUiModel? {
        return airportFilter?.let { filter ->
            val selectedAirports = filter.airports.count { it.selected }
            // Zero selected airports show the placeholder and one shows that airport's own label.
            // Three selected give the airports plural resource with quantity 3 and 3 as the format
            // argument.
            val airportLabel = when {
                selectedAirports == 0 -> filter.placeholder
                selectedAirports == 1 -> filter.airports.first { it.selected }.label
                else -> stringResolver.getQuantityString(
                    id = R.plurals.airports,
                    quantity = selectedAirports,
                    selectedAirports,
                )
            }

            SearchItemUiModel(
                airportLabel,
                stringResolver.getString(R.string.start_searchSection_searchItem_airport_subheading),
                SearchItemUiModel.Type.Airport,
                selected = true,
            )
        }
    }

    private fun mapDuration(durationFilter: DurationFilter?): SearchItemUiModel? {
        return durationFilter?.let { filter ->
            val title = when {
                // A custom value takes precedence over preset ranges; otherwise the first selected
                // range's label is used, and the placeholder when nothing is selected.
                filter.customValueSelected -> filter.customValue.toString()
                filter.durationRanges.any { it.selected } -> filter.durationRanges.first { it.selected }.label
                else -> filter.placeholder
            }

            SearchItemUiModel(
                title,
                stringResolver.getString(R.string.start_searchSection_searchItem_stayLength_subheading),
                SearchItemUiModel.Type.StayLength,
                selected = false,
            )
        }
    }

    private fun mapParticipants(participantsFilter: ParticipantsFilter?): SearchItemUiModel? {
        return participantsFilter?.let { filter ->
            val adultsValue = if (filter.adultsSelectedValue > 0) {
                filter.adultsSelectedValue
            } else {
                filter.adultsDefaultValue
            }

            val adultsLabel = stringResolver.getQuantityString(
                id = R.plurals.adults,
                quantity = adultsValue,
                adultsValue,
            )

            val childrenLabel = stringResolver.getQuantityString(
                id = R.plurals.children,
                quantity = filter.childrenSelectedValue,
                filter.childrenSelectedValue,
            )

            // Both plurals are joined with a comma, for example adults with 2 and children with 0
            // give "<adults text>, <children text>".
            SearchItemUiModel(
                "$adultsLabel, $childrenLabel",
                stringResolver.getString(R.string.start_searchSection_searchItem_numOfParticipants_subheading),
                SearchItemUiModel.Type.NumberOfParticipants,
                selected = true,
            )
        }
    }

    private fun mapRegion(regionFilter: RegionFilter?): SearchItemUiModel? {
        return regionFilter?.let { filter ->
            // Flatten and get selected regions from the RegionFilter that can be nested.
            val selectedRegions = getSelectedRegions(
                filter.regions,
            )
                // Remove duplicates by providing unique code
                .distinctBy { it.code }

            val selectedRegionsSize = selectedRegions.size
            val regionTitle = when {
                selectedRegionsSize == 0 -> filter.placeholder
                // Every region returned by getSelectedRegions is already selected, so this finds
                // the single remaining element.
                selectedRegionsSize == 1 -> selectedRegions.first { it.selected }.label
                else -> stringResolver.getQuantityString(
                    R.plurals.destinations,
                    selectedRegionsSize,
                    selectedRegionsSize,
                )
            }

            SearchItemUiModel(
                regionTitle,
                stringResolver.getString(R.string.start_searchSection_searchItem_destination_subheading),
                SearchItemUiModel.Type.Destination,
                selected = true,
            )
        }
    }

    private fun mapToSearchTabs(types: List<Type>): List<SearchTabUiModel> {
        return types.map { type ->
            val label = type.label
            // The when is exhaustive over TripType, so a new TripType value also needs a matching
            // tab type here and in mapToTripType.
            val uiType = when (type.filterType) {
                TripType.SKI -> SearchTabUiModel.Type.Skiing
                TripType.BY_PLANE -> SearchTabUiModel.Type.Airplane
                TripType.BY_CAR -> SearchTabUiModel.Type.Car
                TripType.CHARTER -> SearchTabUiModel.Type.Charter
            }
            val selected = type.selected
            SearchTabUiModel(
                label = label,
                type = uiType,
                selected = selected,
            )
        }
    }

    /**
     * The argument order sets the on-screen order of the items, and listOfNotNull drops each item
     * whose filter was null.
     */
    private fun mapToSearchUiItems(globalSearch: GlobalSearch) = listOfNotNull(
        mapAirport(globalSearch.airportFilter),
        mapRegion(globalSearch.regionFilter),
        mapDuration(globalSearch.durationFilter),
        mapTripDate(globalSearch.calendarFilter, globalSearch.getTripType()),
        mapParticipants(globalSearch.participantsFilter),
    )

    /**
     * Plane trips get the flight-date subheading; the other three trip types share the trip-date
     * one.
     */
    private fun mapToTripDateSubheading(tripType: TripType) = when (tripType) {
        TripType.SKI, TripType.BY_CAR, TripType.CHARTER -> stringResolver.getString(R.string.start_searchSection_searchItem_tripDate_subheading)
        TripType.BY_PLANE -> stringResolver.getString(R.string.start_searchSection_searchItem_flightDate_subheading)
    }

    private fun mapTripDate(
        calendarFilter: CalendarFilter?,
        tripType: TripType,
    ): SearchItemUiModel? {
        return calendarFilter?.let { filter ->
            var fromDate = filter.selectedFrom?.let(::formatToLongDayMonth)
            var toDate = filter.selectedTo?.let(::formatToLongDayMonth)
            // True when only the start date is picked. The label then becomes the trip-date prefix
            // followed by the start date.
            val selectedOneSide = filter.selectedFrom != null && filter.selectedTo == null
            val tripDateLabel = stringResolver.getString(R.string.start_searchSection_searchItem_tripDate_label)
            val tripDate = when {
                selectedOneSide -> "$tripDateLabel $fromDate"

                fromDate != null && toDate != null -> {
                    // The raw ISO strings are compared, so a range that starts and ends on the
                    // same day shows one date instead of "d - d".
                    if (filter.selectedFrom != filter.selectedTo) {
                        "$fromDate - $toDate"
                    } else {
                        fromDate
                    }
                }

                else -> filter.placeholder
            }
            SearchItemUiModel(
                label = tripDate,
                subheading = mapToTripDateSubheading(tripType),
                type = SearchItemUiModel.Type.Date,
                selected = false,
            )
        }
    }

    /**
     * The tab list is rebuilt from four placeholder Types with empty labels. Only the tab that
     * matches the requested type is marked selected. The search button stays enabled while
     * loading.
     */
    fun loadingSearchUiModel(type: SearchTabUiModel.Type): SearchUiModel {
        val searchItems = loadingSearchItems()
        val searchTypes = mapToSearchTabs(
            listOf(
                Type(
                    label = "",
                    filterType = TripType.BY_PLANE,
                    selected = type == SearchTabUiModel.Type.Airplane,
                    multiroom = false,
                ),
                Type(
                    label = "",
                    filterType = TripType.BY_CAR,
                    selected = type == SearchTabUiModel.Type.Car,
                    multiroom = false,
                ),
                Type(
                    label = "",
                    filterType = TripType.CHARTER,
                    selected = type == SearchTabUiModel.Type.Charter,
                    multiroom = false,
                ),
                Type(
                    label = "",
                    filterType = TripType.SKI,
                    selected = type == SearchTabUiModel.Type.Skiing,
                    multiroom = false,
                ),
            ),
        )

        return SearchUiModel(
            tabs = searchTypes,
            searchItems = searchItems,
            isSearchStateLoading = true,
            isSearchButtonEnabled = true,
        )
    }

    /**
     * Copies each navigation arg field for field into a domain Occupancy, keeping list order.
     */
    fun mapToOccupancies(occupanciesNavModel: List<OccupancyArg>): List<Occupancy> {
        return occupanciesNavModel.map {
            Occupancy(
                adultsCount = it.adultsCount,
                childrenBirthDates = it.childrenBirthDatesIso,
                participantsCount = it.participantsCount,
            )
        }
    }

    fun mapToOffersCountMessage(
        count: Int,
        tripType: TripType,
    ): String {
        // Ski trips use the resort strings and every other trip type uses the hotel strings. A
        // separate zero-count string id is passed alongside the plural id.
        val (pluralStringId, zeroStringId) = when (tripType) {
            TripType.SKI -> R.plurals.start_searchSection_offerCountButton_resort_label to
                    R.string.start_searchSection_offerCountButton_resorts_zero_label
            else -> R.plurals.start_searchSection_offerCountButton_hotels_label to
                    R.string.start_searchSection_offerCountButton_hotels_zero_label
        }
        return stringResolver.getQuantityWithZeroString(
            pluralStringId = pluralStringId,
            zeroStringId = zeroStringId,
            quantity = count,
            count,
        )
    }

    /**
     * isSearchButtonEnabled is not set here, so it takes whatever default SearchUiModel declares.
     */
    fun mapToSearchUiModel(globalSearch: GlobalSearch): SearchUiModel {
        val searchItems = mapToSearchUiItems(globalSearch)
        val searchTypes = mapToSearchTabs(globalSearch.typeFilter.types)
        return SearchUiModel(
            tabs = searchTypes,
            searchItems = searchItems,
            isSearchStateLoading = false,
        )
    }

    /**
     * Inverse of the TripType-to-tab mapping in mapToSearchTabs.
     */
    fun mapToTripType(type: SearchTabUiModel.Type): TripType {
        return when (type) {
            SearchTabUiModel.Type.Airplane -> TripType.BY_PLANE
            SearchTabUiModel.Type.Car -> TripType.BY_CAR
            SearchTabUiModel.Type.Charter -> TripType.CHARTER
            SearchTabUiModel.Type.Skiing -> TripType.SKI
        }
    }
}

/**
 * The first selected type wins; when none is selected or the list is empty, the result falls back
 * to BY_PLANE.
 */
fun GlobalSearch.getTripType(): TripType =
    typeFilter.types.firstOrNull { it.selected }?.filterType ?: TripType.BY_PLANE
