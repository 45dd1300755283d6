/*
 * Pairs the required all-inclusive upsell card with an optional resignation model and its links,
 * which default to null and an empty list.
 */
package pl.valraren.feature.checkout.upsell.insurance.model

import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel

data class AllInclusiveUiModel(
    val uiModel: UpsellCardUiModel,
    val upsellResignationUiModel: UpsellResignationUiModel? = null,
    val upsellLinksUiModels: List<UpsellLinkUiModel> = listOf()
)
