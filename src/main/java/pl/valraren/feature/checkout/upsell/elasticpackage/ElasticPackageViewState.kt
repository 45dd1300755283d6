/*
 * Immutable snapshot of the elastic package upsell screen's content, plus loading and screen-state
 * flags; as a data class it is updated through copy.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Defaults form the starting state: isLoading and isScreenStateVisible are true, the heading and
 * lists are empty, and the optional models are null until content is supplied.
 */
data class ElasticPackageViewState(
    val heading: String = "",
    val upsellDetailsCard: UpsellDetailsCardUiModel? = null,
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val upsells: List<UpsellCardUiModel> = listOf(),
    val upsellResignation: UpsellResignationUiModel? = null,
    val upsellLinksUiModels: List<UpsellLinkUiModel> = emptyList(),
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
