/*
 * Converts between navigation-result data, domain search data and screen models, and keeps no
 * state between calls. Incoming OccupancyArg lists become domain Occupancy objects with a computed
 * participant total. A HotelSearchState becomes a SearchUiModel whose rows are built in a fixed
 * order, each row's label taken from the state or from localized strings supplied by the injected
 * resolver.
 */
package pl.valraren.feature.hotelcard.configurator.edit

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.search.SearchItemUiModel
import pl.valraren.feature.common.search.SearchUiModel
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.navigation.result.arg.OccupancyArg

class HotelOfferSearchEditMapper @Inject constructor(
  private val stringResourceResolver: StringResourceResolver,
) {

  fun mapToOccupancies(occupancies: List<OccupancyArg>): List<Occupancy> {
    return occupancies.map { toOccupancy(occupancy = it) }
  }

  /**
   * Built positionally: the first list is always empty and the three flags are fixed, so only the
   * item rows and the button label depend on the state.
   */
  fun mapToSearchUiModel(hotelSearchState: HotelSearchState) = SearchUiModel(
    emptyList(),
    mapToSearchItemUiModels(hotelSearchState = hotelSearchState),
    stringResourceResolver.getString(R.string.hotelCard_configurator_searchEdit_ctaButton_showOffers_label),
    true,
    false,
    false,
  )

  /**
   * Rows come in the order airport, stay length, participants; the airport row is added only for
   * BY_PLANE trips, so any other trip type yields two rows.
   */
  private fun mapToSearchItemUiModels(hotelSearchState: HotelSearchState): List<SearchItemUiModel> = buildList {
    if (hotelSearchState.tripType == TripType.BY_PLANE) {
      add(element = mapToAirportSearchItemUiModel(hotelSearchState = hotelSearchState))
    }
    add(element = mapToStayLengthSearchItemUiModel(hotelSearchState = hotelSearchState))
    add(element = mapToParticipantsSearchItemUiModel(hotelSearchState = hotelSearchState))
  }

  private fun mapToAirportSearchItemUiModel(hotelSearchState: HotelSearchState) = SearchItemUiModel(
    label = toAirportLabel(hotelSearchState = hotelSearchState),
    subheading = stringResourceResolver.getString(R.string.hotelCard_configurator_searchEdit_globalSearchItem_airport_subheading),
    type = SearchItemUiModel.Type.Airport,
  )

  private fun mapToStayLengthSearchItemUiModel(hotelSearchState: HotelSearchState) = SearchItemUiModel(
    label = toStayLengthLabel(hotelSearchState = hotelSearchState),
    subheading = stringResourceResolver.getString(R.string.hotelCard_configurator_searchEdit_globalSearchItem_stayLength_subheading),
    type = SearchItemUiModel.Type.StayLength,
  )

  private fun mapToParticipantsSearchItemUiModel(hotelSearchState: HotelSearchState) = SearchItemUiModel(
    label = toParticipantsLabel(hotelSearchState = hotelSearchState),
    subheading = stringResourceResolver.getString(R.string.hotelCard_configurator_searchEdit_globalSearchItem_participants_subheading),
    type = SearchItemUiModel.Type.NumberOfParticipants,
  )

  /**
   * Uses the state's airport name when it is non-null, otherwise a localized default label.
   */
  private fun toAirportLabel(hotelSearchState: HotelSearchState): String = hotelSearchState.airportName
    ?: stringResourceResolver.getString(R.string.hotelCard_configurator_searchEdit_globalSearchItem_airport_defaultLabel)

  /**
   * The participant total is adults plus one per child birth date; for example, 2 adults and 1
   * date give 3.
   */
  private fun toOccupancy(occupancy: OccupancyArg) = Occupancy(
    adultsCount = occupancy.adultsCount,
    childrenBirthDates = occupancy.childrenBirthDatesIso,
    participantsCount = occupancy.adultsCount + occupancy.childrenBirthDatesIso.size,
  )

  /**
   * Joins two plural strings with a comma, passing each count both to pick the plural form and as
   * its format argument; for example, 2 adults and no children use the forms for 2 and 0.
   */
  private fun toParticipantsLabel(hotelSearchState: HotelSearchState): String =
    stringResourceResolver.getQuantityString(
      R.plurals.adults,
      hotelSearchState.adultsCount,
      hotelSearchState.adultsCount
    ) + ", " + stringResourceResolver.getQuantityString(
      R.plurals.children,
      hotelSearchState.childrenBirthDates.size,
      hotelSearchState.childrenBirthDates.size
    )

  private fun toStayLengthLabel(hotelSearchState: HotelSearchState): String = with(hotelSearchState) {
    durationFrom
    durationTo
    val daysSuffix = stringResourceResolver.getString(R.string.hotelCard_configurator_searchBar_days_label)

    // Equal bounds print a single number; otherwise both are joined by a hyphen, so 7 and 10 give
    // "7-10" followed by the days suffix.
    if (durationFrom == durationTo) "$durationFrom $daysSuffix" else "$durationFrom-$durationTo $daysSuffix"
  }
}
