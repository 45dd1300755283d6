/*
 * Holds the immutable state of the travel details screen; the defaults describe the first render,
 * still loading, with the screen-state overlay shown and no route.
 */
package pl.valraren.feature.checkout.traveldetails

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.library.design.compose.flightcard.FlightRouteUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * As a data class, it is updated through copy, which keeps every field that is not named.
 */
data class CheckoutTravelDetailsViewState(
    val heading: String = "",
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val flightRoute: List<FlightRouteUiModel> = listOf(),
    val travelInfoLabel: String = "",
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val dialog: CheckoutTravelDetailsDialogType? = null
)
