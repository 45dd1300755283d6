/*
 * Sets both the loading flag and the screen-state visibility to false, copying every other seat
 * map state field.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

internal object LoadingHiddenTransform : StateTransform<PlaneSeatMapViewState> {

    override fun invoke(state: PlaneSeatMapViewState) = state.copy(
        isLoading = false,
        isScreenStateVisible = false,
    )
}
