/*
 * On navigate-up, only hides the insurance tooltip and keeps all other state as it is.
 */
package pl.valraren.feature.hotelcard.main

internal object NavigateUpPressedStateTransform : (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState) = state.copy(isInsuranceTooltipVisible = false)
}
