/*
 * Holds everything the flight class upsell screen shows, and the transforms replace it through
 * copy instead of changing fields.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * The defaults describe the state before an upsell loads: loading and the screen state are
 * visible, the heading and lists are empty, and there are no optional models.
 * FlightClassUpsellTransform clears both flags.
 */
data class FlightClassViewState(
    val heading: String = "",
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val upsellDetailsCardUiModel: UpsellDetailsCardUiModel? = null,
    val upsellUiModels: List<UpsellCardUiModel> = listOf(),
    val upsellResignationUiModel: UpsellResignationUiModel? = null,
    val upsellLinksUiModels: List<UpsellLinkUiModel> = listOf(),
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenStateUiModel: ScreenStateUiModel = ScreenStateUiModel(),
)
