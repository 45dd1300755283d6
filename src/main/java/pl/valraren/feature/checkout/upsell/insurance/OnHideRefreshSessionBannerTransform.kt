/*
 * Stateless transform that hides the session refresh banner by setting its model to null.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal object OnHideRefreshSessionBannerTransform :
    (InsurancesViewState) -> InsurancesViewState {

    override fun invoke(state: InsurancesViewState): InsurancesViewState =
        state.copy(
            sessionBannerUiModel = null
        )
}
