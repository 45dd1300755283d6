/*
 * Holds immutable display state for a travel-conditions section; the defaults show the section and
 * its loading-state button with no conditions listed.
 */
package pl.valraren.feature.hotelcard.main.model

data class HotelCardTravelConditionsUiModel(
    val isSectionVisible: Boolean = true,
    val travelConditions: List<TravelConditionUiModel> = emptyList(),
    val isLoadingStateButtonVisible: Boolean = true,
)
