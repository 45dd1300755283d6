/*
 * Holds the hotel offer configurator screen's state as one immutable value whose defaults describe
 * the loading start: isLoading is true, the sort icon, continue button and screen state are
 * hidden, and the monthly offers list already has four blank entries.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import pl.valraren.feature.hotelcard.configurator.offer.model.HotelOfferUiModel
import pl.valraren.feature.hotelcard.configurator.offer.model.MonthlyOffersUiModel
import pl.valraren.feature.hotelcard.configurator.offer.model.SearchBarUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

internal data class HotelOfferConfiguratorViewState(
    val searchBar: SearchBarUiModel = SearchBarUiModel(),
    val monthlyOffers: MonthlyOffersUiModel = MonthlyOffersUiModel(
        offers = INITIAL_OFFERS
    ),
    val isSortIconVisible: Boolean = false,
    val isContinueButtonEnabled: Boolean = false,
    val isContinueButtonVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = false,
    val isLoading: Boolean = true,
) {

    companion object {
        /**
         * Four offers with empty texts and none selected, so the offer list is not empty before
         * real offers arrive.
         */
        internal val INITIAL_OFFERS = List(4) {
            HotelOfferUiModel(
                offerCode = "",
                isSelected = false,
                departure = "",
                duration = "",
                accommodation = "",
                price = "",
            )
        }
    }
}
