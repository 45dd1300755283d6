/*
 * Immutable UI state for the transfer upsell screen, grouping the heading, card, banner,
 * resignation and link models with loading and screen-state flags.
 */
package pl.valraren.feature.checkout.upsell.transfer

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Every property has a default, so TransferViewState() is the starting state: empty text and
 * lists, null optional models, and isLoading and isScreenStateVisible both true.
 */
data class TransferViewState(
    val heading: String = "",
    val upsellDetailsCardUiModel: UpsellDetailsCardUiModel? = null,
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val upsellUiModels: List<UpsellCardUiModel> = emptyList(),
    val upsellResignationUiModel: UpsellResignationUiModel? = null,
    val upsellLinksUiModels: List<UpsellLinkUiModel> = emptyList(),
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenStateUiModel: ScreenStateUiModel = ScreenStateUiModel(),
)
