/*
 * Copies the view state with a promotion dialog that takes its title from the pressed promotion's
 * label and its description from its description.
 */
package pl.valraren.feature.offers.list

import pl.valraren.library.design.compose.card.OfferCardUiModel

internal data class OnPromotionPressedTransform(
    private val promotion: OfferCardUiModel.PromotionUiModel
) : StateTransform {
    override fun invoke(state: OffersListViewState) = state.copy(
        dialog = OffersListDialogType.PromotionDialog(
            title = promotion.label,
            description = promotion.description
        )
    )
}
