/*
 * Opens the insurance price tooltip by setting its visibility flag and changes nothing else.
 */
package pl.valraren.feature.hotelcard.main

internal object InsurancePriceTooltipPressedStateTransform : (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState) = state.copy(isInsuranceTooltipVisible = true)
}
