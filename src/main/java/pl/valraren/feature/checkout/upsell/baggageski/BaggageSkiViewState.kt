/*
 * Holds the immutable state that the ski baggage screen renders: a heading, an optional session
 * banner, a details card, upsell cards, an optional resignation option and links, plus loading and
 * screen-state flags.
 */
package pl.valraren.feature.checkout.upsell.baggageski

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * The defaults give the state before any data is set: an empty heading and lists, null optional
 * models, and both isLoading and isScreenStateVisible true; copy can change single fields and keep
 * the rest.
 */
data class BaggageSkiViewState(
    val upsellHeading: String = "",
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val upsellDetailsCardUiModel: UpsellDetailsCardUiModel? = null,
    val upsellCardUiModels: List<UpsellCardUiModel> = emptyList(),
    val upsellResignationUiModel: UpsellResignationUiModel? = null,
    val upsellLinksUiModels: List<UpsellLinkUiModel> = emptyList(),
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenStateUiModel: ScreenStateUiModel = ScreenStateUiModel()
)
