/*
 * Stateless transform that dismisses any open dialog by setting it to null.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal object OnDialogClosedTransform : (InsurancesViewState) -> InsurancesViewState {

    override fun invoke(state: InsurancesViewState): InsurancesViewState =
        state.copy(
            dialog = null
        )
}
