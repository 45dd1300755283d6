/*
 * Removes the session banner from the seat map state; all other fields stay unchanged.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

internal object ExpiredTransform : StateTransform<PlaneSeatMapViewState> {

    override fun invoke(state: PlaneSeatMapViewState) = state.copy(
        sessionBannerUiModel = null,
    )
}
