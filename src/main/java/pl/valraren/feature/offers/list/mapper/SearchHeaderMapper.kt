/*
 * Builds the search summary header for the offers list: a title, a comma-joined label of search
 * criteria and a search type derived from the trip type. Each criterion helper returns null when
 * it has nothing to show, and filterNotNull drops it. The exception is duration, which is always
 * present. The label order is airports, destinations, duration, dates, occupancies.
 */
package pl.valraren.feature.offers.list.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.offers.list.model.SearchHeaderUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.TripType

internal class SearchHeaderMapper @Inject constructor(
    private val stringResolver: StringResourceResolver,
    private val dateTimeFormatter: DateTimeFormatter
) {
    /**
     * For example, a plane search with 2 airports, 3 destinations, duration 7 to 10, both dates, 2
     * adults and 1 child joins into "<airports>, <destinations>, 7-10 <days>, <start> - <end>,
     * <adults>, <children>". The plural wording comes from resources.
     */
    fun mapToSearchHeaderUiModel(
        searchState: SearchState,
        offersCount: Int?
    ) = SearchHeaderUiModel(
        title = mapToSearchTitle(searchState, offersCount),
        searchLabel = listOf(
            searchState.toAirports(),
            searchState.toDestinations(),
            searchState.toDuration(),
            searchState.toDates(),
            searchState.toOccupancies()
        ).filterNotNull()
            .joinToString(", "),
        searchType = searchState.tripType.toSearchType()
    )

    /**
     * A non-empty searchState.title is used as is. Otherwise the title is a plural count: resorts
     * for SKI, hotels for every other trip type. A null offersCount is treated as 0 for both the
     * plural choice and the number.
     */
    private fun mapToSearchTitle(
        searchState: SearchState,
        offersCount: Int?
    ) = searchState.title.ifEmpty {
        stringResolver.getQuantityString(
            id = when (searchState.tripType) {
                TripType.SKI -> R.plurals.resorts
                else -> R.plurals.hotels
            },
            quantity = offersCount ?: 0,
            formatArgs = *arrayOf(offersCount ?: 0)
        )
    }

    private fun SearchState.toOccupancies(): String? {
        val adultsStr = stringResolver.getQuantityString(
            R.plurals.adults,
            adultsCount,
            adultsCount
        )
        val childrenStr = stringResolver.getQuantityString(
            R.plurals.children,
            childrenBirthDates.size,
            childrenBirthDates.size
        )
        // Both parts are always built, and the pair is dropped only when there are no adults and
        // no children. With 2 adults and no children, the text still includes the zero-children
        // plural.
        return "$adultsStr, $childrenStr".takeIf { adultsCount + childrenBirthDates.size > 0 }
    }

    private fun SearchState.toDestinations(): String? {
        // Null when no destination codes are selected, so the label then has no destinations part.
        return stringResolver.getQuantityString(
            R.plurals.destinations,
            selectedDestinationsCodes.size,
            selectedDestinationsCodes.size
        ).takeIf { selectedDestinationsCodes.isNotEmpty() }
    }

    private fun SearchState.toAirports(): String? {
        return stringResolver.getQuantityString(
            R.plurals.airports,
            selectedAirports.size,
            selectedAirports.size
        ).takeIf {
            // Airports appear only for trip types mapped to Airplane, BY_PLANE and CHARTER, and
            // only with at least one airport selected.
            tripType.toSearchType() == SearchHeaderUiModel.SearchType.Airplane && selectedAirports.isNotEmpty()
        }
    }

    private fun SearchState.toDates(): String? {
        val fromStr = stringResolver.getString(R.string.offers_searchLabel_fromDate_label)
        // These locals shadow the properties. The branches below use this.startDate and
        // this.endDate for the raw strings and the plain names for the formatted ones. Formatting
        // runs even when the dates are empty.
        val startDate = dateTimeFormatter.format(startDate, Format.LongDayMonth)
        val endDate = dateTimeFormatter.format(endDate, Format.LongDayMonth)

        return when {
            // both empty - nothing to show
            this.startDate.isEmpty() && this.endDate.isEmpty() -> null
            // single date
            this.startDate == this.endDate -> {
                startDate
            }
            // only from date selected
            this.endDate.isEmpty() -> "$fromStr $startDate"
            // both dates selected
            else -> "$startDate - $endDate"
        }
    }

    private fun SearchState.toDuration(): String = stringResolver.getString(R.string.reservation_timerUnitValue_days_text).let {
        // Equal bounds collapse to one number. For example, 7 and 7 gives "7 <days>", while 7 and
        // 10 gives "7-10 <days>".
        if (durationFrom == durationTo) {
            "$durationFrom $it"
        } else {
            "$durationFrom-$durationTo $it"
        }
    }

    /**
     * CHARTER maps to Airplane as BY_PLANE does, so it also gets the airport part of the label and
     * the airplane search type.
     */
    private fun TripType.toSearchType() = when (this) {
        TripType.BY_PLANE -> SearchHeaderUiModel.SearchType.Airplane
        TripType.BY_CAR -> SearchHeaderUiModel.SearchType.Car
        TripType.SKI -> SearchHeaderUiModel.SearchType.Ski
        TripType.CHARTER -> SearchHeaderUiModel.SearchType.Airplane
    }
}
