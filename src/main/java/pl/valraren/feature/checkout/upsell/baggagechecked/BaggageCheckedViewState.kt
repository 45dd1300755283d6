/*
 * Immutable snapshot of all the checked-baggage upsell screen shows: heading, cards, resignation
 * choice, links, banner and loading state. A change means a new instance, for example via copy().
 */
package pl.valraren.feature.checkout.upsell.baggagechecked

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * A default instance starts loading with the screen state visible, empty lists and null optional
 * models.
 */
data class BaggageCheckedViewState(
    val upsellHeading: String = "",
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val upsellDetailsCardUiModel: UpsellDetailsCardUiModel? = null,
    val upsellCardUiModels: List<UpsellCardUiModel> = listOf(),
    val upsellResignationUiModel: UpsellResignationUiModel? = null,
    val upsellLinksUiModels: List<UpsellLinkUiModel> = listOf(),
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenStateUiModel: ScreenStateUiModel = ScreenStateUiModel(),
)
