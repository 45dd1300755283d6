/*
 * Immutable state for the checkout travel card screen, whose defaults describe the first frame:
 * loading, with the screen-state view shown, empty texts, and no session banner or dialog.
 */
package pl.valraren.feature.checkout.travelcard

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.library.design.compose.flightcard.FlightCardUiModel
import pl.valraren.library.design.compose.flightcard.FlightDetailsUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * As a data class, it is updated through copy, and equality compares every field.
 */
data class CheckoutTravelCardViewState(
    val heading: String = "",
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val flightCard: FlightCardUiModel = FlightCardUiModel(),
    val flightDetails: FlightDetailsUiModel = FlightDetailsUiModel(),
    val lowCostText: String = "",
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val dialog: CheckoutTravelCardDialogType? = null
)
