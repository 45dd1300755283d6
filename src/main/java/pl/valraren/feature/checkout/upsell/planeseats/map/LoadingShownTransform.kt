/*
 * Sets both the loading flag and the screen-state visibility to true, copying every other seat map
 * state field.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

internal object LoadingShownTransform : StateTransform<PlaneSeatMapViewState> {

    override fun invoke(state: PlaneSeatMapViewState) = state.copy(
        isLoading = true,
        isScreenStateVisible = true,
    )
}
