/*
 * Clears the screen-state overlay flag and the loading flag together, leaving the form data
 * untouched; ShowLoadingScreenTransform sets both.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

internal data object HideLoadingScreenTransform : (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState =
        prev.copy(isScreenStateVisible = false, isLoading = false)
}
