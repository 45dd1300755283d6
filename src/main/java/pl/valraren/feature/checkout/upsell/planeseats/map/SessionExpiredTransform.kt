/*
 * Sets the dialog in the seat map state to the session expired dialog; other fields stay
 * unchanged.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

internal object SessionExpiredTransform : StateTransform<PlaneSeatMapViewState> {

    override fun invoke(state: PlaneSeatMapViewState) = state.copy(
        dialog = PlaneSeatMapDialogType.SessionExpiredDialog,
    )
}
