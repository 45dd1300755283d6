/*
 * State transform that changes only the selected flag of the all-inclusive resignation model and
 * leaves the rest of the state unchanged.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal class SetAllInclusiveResignationSelectedTransform(
    private val isSelected: Boolean
) : (InsurancesViewState) -> InsurancesViewState {

    override fun invoke(state: InsurancesViewState): InsurancesViewState {
        return state.copy(
            allInclusiveUiModel = state.allInclusiveUiModel?.copy(
                upsellResignationUiModel = state.allInclusiveUiModel?.upsellResignationUiModel?.copy(
                    isSelected = isSelected
                )
            )
        )
    }
}
