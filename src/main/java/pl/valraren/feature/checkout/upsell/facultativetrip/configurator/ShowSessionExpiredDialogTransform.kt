/*
 * Sets the dialog field to the session-expired dialog; all other state, including the form and the
 * banner, stays as it was.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

internal data object ShowSessionExpiredDialogTransform : (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState =
        prev.copy(dialog = FacultativeTripConfiguratorDialogType.SessionExpiredDialog)
}
