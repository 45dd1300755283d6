/*
 * Holds the immutable UI state of the price guarantee upsell screen: a heading, loading and
 * screen-state flags, optional banner, detail card, resignation and link models, and a list of
 * upsell cards.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Defaults form the starting state: loading and screen state visible, heading empty, every
 * optional model null and both lists empty.
 */
data class PriceGuaranteeViewState(
    val heading: String = "",
    val isLoading: Boolean = true,
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val upsellDetailsCardUiModel: UpsellDetailsCardUiModel? = null,
    val upsellCardUiModels: List<UpsellCardUiModel> = emptyList(),
    val upsellResignationUiModel: UpsellResignationUiModel? = null,
    val upsellLinksUiModels: List<UpsellLinkUiModel> = emptyList(),
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel()
)
