/*
 * Holds the state of the monthly offers view, built from the offer rows, status flags and a
 * screen-state model. The defaults describe the first load: the select bar is shown, the heading
 * and the offers are still loading, the list is empty and the screen-state view is hidden.
 */
package pl.valraren.feature.hotelcard.configurator.offer.model

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class MonthlyOffersUiModel(
    val isSelectBarVisible: Boolean = true,
    val heading: String = "",
    val isHeadingLoading: Boolean = true,
    val offers: List<HotelOfferUiModel> = emptyList(),
    val offersStatus: HotelOffersStatusUiModel = HotelOffersStatusUiModel.Loading,
    val isStartArrowVisible: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = false
) {
    /**
     * Loading is the default status, and ContentLoaded is the only other value.
     */
    enum class HotelOffersStatusUiModel {
        Loading, ContentLoaded
    }
}
