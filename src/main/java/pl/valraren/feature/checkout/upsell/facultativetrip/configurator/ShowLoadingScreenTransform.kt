/*
 * Turns on the screen-state overlay and the loading flag together, leaving the form data
 * untouched; HideLoadingScreenTransform clears both.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

internal data object ShowLoadingScreenTransform : (FacultativeTripConfiguratorViewState) -> FacultativeTripConfiguratorViewState {
    override fun invoke(prev: FacultativeTripConfiguratorViewState): FacultativeTripConfiguratorViewState =
        prev.copy(isScreenStateVisible = true, isLoading = true)
}
