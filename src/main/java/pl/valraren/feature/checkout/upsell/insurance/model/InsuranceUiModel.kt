/*
 * Holds what the insurance upsell screen shows: optional details card, upsell cards, resignation
 * option, links, and recommending and discouraging messages.
 */
package pl.valraren.feature.checkout.upsell.insurance.model

import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel

/**
 * All fields have defaults, so InsuranceUiModel() is an empty state; each message's visibility
 * flag is set apart from whether the message is null.
 */
data class InsuranceUiModel(
    val upsellDetailsCardUiModel: UpsellDetailsCardUiModel? = null,
    val upsellUiModels: List<UpsellCardUiModel> = emptyList(),
    val upsellResignationUiModel: UpsellResignationUiModel? = null,
    val upsellLinksUiModels: List<UpsellLinkUiModel> = emptyList(),
    val recommendingMessageUiModel: MessageUiModel? = null,
    val isRecommendingMessageVisible: Boolean = false,
    val discouragingMessageUiModel: MessageUiModel? = null,
    val isDiscouragingMessageVisible: Boolean = false,
)
